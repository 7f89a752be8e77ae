/*
 * Computes quiet intervals as start and end Instant pairs from a community calendar. A day counts
 * as holy when it has a yom tov or is a Saturday; consecutive holy dates form a run that ends at
 * the last day's havdalah, or at a fallback from runEnd. A run starts at the candle lighting of
 * the day before it, or at midnight if the calendar opens inside a run. Community windows then
 * fill in wherever no collected interval already contains them. decode reads a list of such pairs
 * back from JSON.
 */
package com.allalia.weather.bg;


import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

import K4.StringSlices;

import a.MathUtils;

import com.allalia.weather.data.Community;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Result.Failure;
import n4.Logger2;
import kotlin.Pair;

import o4.CollectionSizes;
import o4.CollectionsUtil;
import o4.EmptyLists;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public abstract class QuietCore {

	public static final int STABILITY;

	static {
		STABILITY = 0;
		Intrinsics.checkNotNullExpressionValue(ZoneId.of("America/New_York"), "of(...)");
	}

	// Parses a JSON array of {"s": startMillis, "e": endMillis}; blank or malformed input gives an empty list.
	public static List<Pair<Instant, Instant>> decode(String raw) {
		// Returned unchanged for null or blank input, or when anything in parsing throws. One bad
		// element therefore discards the whole array rather than just that entry.
		List result = EmptyLists.INSTANCE;
		if (raw != null) {
			if (!StringSlices.isBlank(raw)) {
				Object outcome;
				try {
					JSONArray array = new JSONArray(raw);
					IntRange range = MathUtils.until(0, array.length());
					ArrayList outList = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(range, 10));
					Iterator it = range.iterator();
					while (((IntIterator) it).hasNext()) {
						JSONObject item = array.getJSONObject(((IntIterator) it).nextInt());
						Instant start = Instant.ofEpochMilli(item.getLong("s"));
						Instant end = Instant.ofEpochMilli(item.getLong("e"));
						outList.add(new Pair(start, end));
					}
					outcome = outList;
				} catch (Throwable e) {
					// The caught Throwable is wrapped as a Failure, and the instanceof check below
					// drops it so the empty list survives.
					outcome = Logger2.failure(e);
				}
				if (!(outcome instanceof Failure)) {
					result = (List) outcome;
				}
			}
		}
		return result;
	}

	private static final boolean holy(Community.CalDay cd) {
		return (cd.getYomTov() != null) || (cd.getDate().getDayOfWeek() == DayOfWeek.SATURDAY);
	}

	/**
	 * Example: Friday with candle 18:30 followed by Saturday with havdalah 19:40. Friday is not
	 * holy and the next entry is the following date, so runEnd gives Saturday 19:40 and the pair
	 * (Fri 18:30, Sat 19:40) is added. Saturday itself is skipped in the main loop because it is
	 * holy.
	 */
	public static List<Pair<Instant, Instant>> intervals(Community.Calendar cal, ZoneId zone) {
		Intrinsics.checkNotNullParameter(cal, "cal");
		Intrinsics.checkNotNullParameter(zone, "zone");
		List list = CollectionsUtil.sortedWith(cal.getDays(), new QuietCore$intervals$$inlined$sortedBy$1<>());
		ArrayList arrayList = new ArrayList<>();
		// A run of holy days already under way on the first day starts at that day's midnight.
		if (!list.isEmpty() && holy((Community.CalDay) list.get(0))) {
			Instant runEnd = runEnd(list, zone, 0);
			if (runEnd != null) {
				Instant instant = ((Community.CalDay) list.get(0)).getDate().atStartOfDay(zone).toInstant();
				arrayList.add(new Pair(instant, runEnd));
			}
		}
		// i is incremented before the body runs, so inside it list.get(i) is the entry after cd.
		int i = 0;
		for (Object obj : list) {
			i++;
			Community.CalDay cd = (Community.CalDay) obj;
			if (!holy(cd)) {
				Instant candle = cd.getCandle();
				if (candle == null) {
					continue;
				} else {
					// runEnd is only consulted when the next entry is exactly the following date;
					// a gap in the days leads to the window lookup instead.
					Instant runEnd2 = (i >= list.size() || !Intrinsics.areEqual(((Community.CalDay) list.get(i)).getDate(), cd.getDate().plusDays(1L))) ? null : runEnd(list, zone, i);
					if (runEnd2 != null) {
						arrayList.add(new Pair(candle, runEnd2));
					} else {
						// Otherwise use a window starting within three hours of candle lighting.
						Iterator it = cal.getWindows().iterator();
						while (true) {
							if (!it.hasNext()) {
								obj = null;
								break;
							}
                            obj = it.next();
                            // 10800 seconds is measured in either direction. The first matching
                            // window, in getWindows order, supplies the end.
                            if (Math.abs(((Community.Window) obj).getStart().getEpochSecond() - candle.getEpochSecond()) < 10800) {
                                break;
                            }
                        }
						Community.Window window = (Community.Window) obj;
						if (window != null) {
							arrayList.add(new Pair(candle, window.getEnd()));
						}
					}
				}
			}
		}
		// Second pass: each window starts at the candle lighting of the day its start falls on in
		// zone, matched by the first day with that date in the unsorted list; otherwise it starts
		// at the window's own start.
		for (Community.Window window2 : cal.getWindows()) {
			Object obj;
			Iterator it2 = cal.getDays().iterator();
			while (true) {
				if (!it2.hasNext()) {
					obj = null;
					break;
				}
                obj = it2.next();
                if (Intrinsics.areEqual(((Community.CalDay) obj).getDate(), window2.getStart().atZone(zone).toLocalDate())) {
                    break;
                }
			}
			Community.CalDay cd2 = (Community.CalDay) obj;
			Instant start = cd2 != null ? cd2.getCandle() : null;
			// A candle time at or after the window end would give an empty or reversed interval,
			// so it is dropped.
			if (start != null && !start.isBefore(window2.getEnd())) {
				start = null;
			}
			if (start == null) {
				start = window2.getStart();
			}
			// Skip windows already covered by a collected interval.
			if (!arrayList.isEmpty()) {
				Iterator it3 = arrayList.iterator();
				while (true) {
					if (!it3.hasNext()) {
						break;
					}
                    Pair pair = (Pair) it3.next();
                    // A window counts as covered only when it lies entirely inside a collected
                    // pair. Partial overlaps are still added, so the result can contain
                    // overlapping intervals. Windows added earlier in this pass are checked too,
                    // which drops duplicate windows.
                    if (!start.isBefore((Instant) pair.getFirst())) {
                        if (!window2.getEnd().isAfter((Instant) pair.getSecond())) {
                            start = null;
                            break;
                        }
                    }
				}
			}
			if (start != null) {
				arrayList.add(new Pair(start, window2.getEnd()));
			}
		}
		return CollectionsUtil.sortedWith(arrayList, new QuietCore$intervals$$inlined$sortedBy$2<>());
	}

	/**
	 * Returns null unless day i exists and is holy. Otherwise it walks forward while the next day
	 * is holy and exactly one date later, then derives the end from the last day of that run.
	 * Example: a Friday yom tov followed by Saturday ends at Saturday's havdalah.
	 */
	private static final Instant runEnd(List<Community.CalDay> list, ZoneId zone, int i) {
		if (i >= list.size() || !holy((Community.CalDay) list.get(i))) {
			return null;
		}
		while (i + 1 < list.size() && holy((Community.CalDay) list.get(i + 1)) && Intrinsics.areEqual(((Community.CalDay) list.get(i + 1)).getDate(), ((Community.CalDay) list.get(i)).getDate().plusDays(1L))) {
			i += 1;
		}
		Community.CalDay calDay = (Community.CalDay) list.get(i);
		Instant havdalah = calDay.getHavdalah();
		if (havdalah != null) {
			return havdalah;
		}
		// Without a havdalah time, fall back to 50 minutes after sunset, then to the next midnight.
		Instant sunset = calDay.getSunset();
		Instant plusSeconds = sunset != null ? sunset.plusSeconds(3000L) : null;
		if (plusSeconds != null) {
			return plusSeconds;
		}
		// Midnight in zone at the start of the date after the run's last day.
		return calDay.getDate().plusDays(1L).atStartOfDay(zone).toInstant();
	}
}
