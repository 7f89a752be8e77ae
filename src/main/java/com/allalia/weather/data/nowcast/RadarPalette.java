/*
 * Turns radar image pixels into rain rates. A static table maps each opaque RGB palette color to a
 * code from 1 to 255, each code is read as a reflectivity, and the Marshall-Palmer relation turns
 * reflectivity into a rate. ratesOf applies this to a whole pixel array.
 */
package com.allalia.weather.data.nowcast;

import E4.b_2;

import java.util.HashMap;

/** Decodes radar palette colors into rain rates (mm/h). */
public abstract class RadarPalette {
    /** Maps each opaque palette color (RGB) to its code; code i stands for (i * 0.5 - 32.5) dBZ. */
    private static final HashMap<Integer, Integer> index;
    private static final String opaquePacked = "85718F85728F86738D87758B87768B887789897987897A878A7B858B7D848B7E848C7F828D81808D82808E837E8F847C8F857C90877B918879918979928B77938D759691539894579B975B9D9A60A09D64A3A068A5A36DA8A671AAA976ADAC7AB0AF7EB2B283B7B88CBABB90BDBE94BFC199C2C49DC4C7A2C7CAA6CACDAACCD0AFD2D4B4CFD2B4C9CCB4C6C9B4C3C7B4C0C4B4BDC1B4B9BEB4B6BBB4B3B9B4B0B6B4ADB3B4AAB0B4A4ABB4A0A8B49DA5B49AA2B497A0B4949DB4919AB4949BB59098B48C95B38892B2808CB07C89AF7886AE7483AC7080AB6C7DAA6779A96376A85F73A75B70A6576DA44F67A24B64A14761A0435E9F415B9E4361A24568A6486FAA4A76AE4D7DB24F84B6518BBB5699C3599FC75BA6CB5EADCF60B4D462BBD865C2DC67C9E06AD0E46FD6E868D6D759D6B352D6A24BD69043D67E3CD66D35D65B11D51811D11710CD1710C81610C4160FBC150FB7140EB3140EAF130EAB130DA6120DA2120D9E110C99110C95100C91100B880F0B840E0A800E0A7C0D0A770D09730C096F0C096B0B08660B08620A095E09327308467D085B88076F9207849D0698A806ADB205C1BD05D6C704EAD204FFE200FFD800FFD300FFCE00FFC900FFC400FFC000FFBB00FFB600FFB100FFAC00FFA700FFA200FF9900FF9400FF8F00FF8A00FF8500FF8000FF0000F80000F10000EA0000E30000D50000CD0000C60000BF0000B80000B10000AA0000A300009B00009400008D00007F0000780000710000FFFFFFFFF5FFFFEAFFFFDFFFFFD4FFFFC9FFFFBEFFFFB3FFFF9DFFFF92FFFF75FFFC6BFDF960FAF656F7F34BF4F040F1ED36EFEA2BECE720E9E10BE3B200FFAC00FCA400F79B00F49300EF8800EA8300E87900E27200DD6900DB05ECF005EBF005EAF005DDE005DCE005DBE005CDD005CCD004BDC004BCC004BBC004AEB004ADB0049EA0049DA0049CA0038E90038D90038C90037E80037D80036F70036E70036D70025F60025E60024F50024E50024D50023F40023E40023D40013030012F30012020011F20011E203A67B53A66B53A65B53A64B53A63B53A62B5";

    /** Marshall-Palmer (Z = 200 R^1.6); echoes under 5 dBZ count as dry. */
    public static double rateOfDbz(double dbz, NowcastConfig cfg) {
        // Inverts Z = 200 R^1.6, where Z is 10^(dbz/10) and R = (Z/200)^0.625. For 20 dBZ, Z is
        // 100, 100/200 is 0.5, and 0.5^0.625 gives about 0.65 mm/h.
        return dbz < 5.0 ? 0.0 : Math.pow(Math.pow(10.0, dbz / 10.0) / 200.0, 0.625);
    }

    public static float[] ratesOf(int[] argb, NowcastConfig cfg) {
        float[] rates = new float[256];
        for (int i = 0; i < rates.length; i++) {
            // With code i read as i * 0.5 - 32.5 dBZ, codes under 75 fall below 5 dBZ and give 0;
            // code 105 is 20 dBZ.
            rates[i] = i == 0 ? 0.0F : (float)(rateOfDbz(i * 0.5 - 32.5, cfg) * 1.0);
        }

        float[] out = new float[argb.length];
        for (int i = 0; i < out.length; i++) {
            // Transparent pixels and colors missing from the table get code 0 and so rate 0; the
            // mask keeps only the RGB bits for the lookup.
            int alpha = argb[i] >>> 24;
            Integer match = alpha == 0 ? null : index.get(argb[i] & 16777215);
            int code = match != null ? match : 0;
            out[i] = rates[code];
        }

        return out;
    }
    static {
        HashMap<Integer, Integer> map = new HashMap<>(512);

        for(int code = 1; code < 256; ++code) {
            // Each code takes six hex digits, so codes 1 to 255 need 1530 characters; if a color
            // appears twice, it maps to the later code.
            String hex = opaquePacked.substring((code - 1) * 6, code * 6);
            b_2.f(16);
            map.put(Integer.parseInt(hex, 16), code);
        }

        index = map;
    }
}
