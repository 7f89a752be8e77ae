/*
 * Immutable record of one published outlook: a basin label, its text, two image references, a link
 * and an issue stamp, all kept as strings exactly as passed in. Value equality covers all six
 * fields, so two outlooks that differ only in issued are not equal.
 */
package com.allalia.weather.data;

import java.util.Objects;

// A published outlook with its text, images and link.
public final class Outlook {

    private final String basin;
    private final String text;
    private final String img2d;
    private final String img7d;
    private final String link;
    private final String issued;

    public Outlook(String basin, String text, String img2d, String img7d, String link, String issued) {
        this.basin = basin;
        this.text = text;
        this.img2d = img2d;
        this.img7d = img7d;
        this.link = link;
        this.issued = issued;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Outlook)) {
            return false;
        }
        Outlook other = (Outlook) o;
        // Objects.equals compares each field in a null-tolerant way, so two null images count as
        // matching.
        return Objects.equals(basin, other.basin)
                && Objects.equals(text, other.text)
                && Objects.equals(img2d, other.img2d)
                && Objects.equals(img7d, other.img7d)
                && Objects.equals(link, other.link)
                && Objects.equals(issued, other.issued);
    }

    public String getBasin() {
        return basin;
    }

    public String getImg7d() {
        return img7d;
    }

    public String getLink() {
        return link;
    }

    public String getText() {
        return text;
    }

    @Override
    public int hashCode() {
        int result = basin.hashCode();
        result = result * 31 + text.hashCode();
        // From img2d on, fields are hashed with Objects.hashCode, which yields 0 for null.
        result = result * 31 + Objects.hashCode(img2d);
        result = result * 31 + Objects.hashCode(img7d);
        result = result * 31 + Objects.hashCode(link);
        result = result * 31 + Objects.hashCode(issued);
        return result;
    }

    @Override
    public String toString() {
        // The full outlook text is included, so the result can be long.
        return "Outlook(basin=" + basin + ", text=" + text + ", img2d=" + img2d + ", img7d=" + img7d
                + ", link=" + link + ", issued=" + issued + ")";
    }

}
