/*
 * Reconciles a forecast response with a second response whose hourly, daily and current fields
 * carry a model-name suffix. It rewrites the forecast's weather codes, precipitation probabilities
 * and some daily precipitation sums in place. apply runs three independent phases (hourly, daily,
 * current), each in its own catch, so a failure in one phase keeps what was already written and
 * the count so far. In every phase the first model in MODELS with a value wins, and a wet code is
 * replaced by a cloud-based dry code from cloudCode when reallyWet finds the probability or amount
 * too low. doubleAt and num turn missing, JSON-null or non-numeric values into null, so the phases
 * can chain fallbacks.
 */
package com.allalia.weather.data;

import kotlin.ranges.IntRange;

import K4.StringSearch;
import K4.StringSlices;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Result.Failure;
import n4.Logger2;
import kotlin.Pair;

import kotlin.collections.ArraysKt;
import o4.CollectionsUtil;
import o4.OverflowHelpers;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every member is static; apply is the entry point, and cloudCode, isWet and reallyWet are also
 * public.
 */
public abstract class Conditions {
    /**
     * Model suffixes in priority order: lookups of "<field>_<model>" keys try "ncep_nbm_conus"
     * first and "ecmwf_ifs025" second.
     */
    private static final List<String> MODELS = OverflowHelpers.listOf("ncep_nbm_conus", "ecmwf_ifs025");

    /**
     * Averages the forecast's own hourly cloud_cover over the daylight hours of one date. The
     * daily phase uses it when the model has no daylight cloud. Returns null when hourly, time or
     * cloud_cover is missing, or when no hour qualifies.
     */
    private static Double baseDaylightCloud(JSONObject primary, String day) {
        JSONObject hourly = primary.optJSONObject("hourly");
        if (hourly == null) return null;
        JSONArray times = hourly.optJSONArray("time");
        if (times == null) return null;
        JSONArray cloud = hourly.optJSONArray("cloud_cover");
        if (cloud == null) return null;
        JSONArray isDay = hourly.optJSONArray("is_day");
        List<Double> values = new ArrayList<>();

        int length = times.length();
        for (int i = 0; i < length; i++) {
            String time = times.optString(i);
            // Matching is by prefix, so a day "yyyy-MM-dd" selects every hourly "yyyy-MM-ddTHH:mm"
            // entry of that date.
            if (StringSearch.startsWith(time, day, false)) {
                Double dayFlag = doubleAt(isDay, i);
                // A missing is_day array or entry is read as 1.0 and so counts as daylight; only a
                // flag below 0.5 excludes the hour.
                if ((dayFlag != null ? dayFlag.doubleValue() : 1.0) < 0.5) {
                    continue;
                }
                Number v = doubleAt(cloud, i);
                if (v != null) values.add(v.doubleValue());
            }
        }
        if (values.isEmpty()) return null;
        return CollectionsUtil.average(values);
    }

    /**
     * Overlays the per-model codes, probabilities and sums of {@code modelData} onto
     * {@code result} and returns how many values were written.
     */
    public static int apply(JSONObject result, JSONObject modelData) {
        // Counts each value written: one per code, plus one per probability, daily sum or current
        // code. The count is returned even when a later phase throws.
        int modelHits = 0;

        JSONObject modelHourly = modelData.optJSONObject("hourly");
        JSONArray modelTime = modelHourly != null ? modelHourly.optJSONArray("time") : null;
        // Maps each model hourly time string to its index, so forecast hours are matched by exact
        // string rather than by position. With duplicate times the last index wins. The current
        // phase reuses this map.
        HashMap<String, Integer> modelIndex = new HashMap<>();
        if (modelTime != null) {
            int modelTimeLen = modelTime.length();
            for (int i = 0; i < modelTimeLen; i++) {
                modelIndex.put(modelTime.optString(i), i);
            }
        }

        try {
            JSONObject hourly = result.optJSONObject("hourly");
            if (hourly != null) {
                JSONArray time = hourly.optJSONArray("time");
                if (time != null) {
                    JSONArray codes = hourly.optJSONArray("weather_code");
                    if (codes != null) {
                        JSONArray pop = hourly.optJSONArray("precipitation_probability");
                        JSONArray cc = hourly.optJSONArray("cloud_cover");
                        int hLen = time.length();
                        for (int i = 0; i < hLen; i++) {
                            // Hours missing from the model time series keep their existing code
                            // and probability.
                            Integer modelIdxObj = modelIndex.get(time.optString(i));
                            if (modelIdxObj != null) {
                                int modelIdx = modelIdxObj;
                                // first model that has a code for this hour
                                String chosenModel = null;
                                Iterator<String> iterator = MODELS.iterator();
                                while (iterator.hasNext()) {
                                    String model = iterator.next();
                                    JSONArray modelCodes = null;
                                    if (modelHourly != null) {
                                        modelCodes = modelHourly.optJSONArray("weather_code_" + model);
                                    }
                                    // doubleAt returns null for a missing array, an index out of
                                    // range, a JSON null or a non-number, so a model with a gap at
                                    // this hour is passed over for the next one.
                                    if (doubleAt(modelCodes, modelIdx) != null) {
                                        chosenModel = model;
                                        break;
                                    }
                                }

                                if (chosenModel != null) {
                                    JSONArray chosenCodes = null;
                                    if (modelHourly != null) {
                                        chosenCodes = modelHourly.optJSONArray("weather_code_" + chosenModel);
                                    }
                                    Double rawCode = doubleAt(chosenCodes, modelIdx);
                                    // rawCode is non-null here because the same lookup chose the
                                    // model; codes are truncated, so 61.0 becomes 61.
                                    int raw = (int) rawCode.doubleValue();
                                    JSONArray popArray = null;
                                    if (modelHourly != null) {
                                        popArray = modelHourly.optJSONArray("precipitation_probability_" + chosenModel);
                                    }
                                    Double primPop = doubleAt(popArray, modelIdx);
                                    if (primPop == null) {
                                        // fall back to the first model that has a probability
                                        Iterator<String> it2 = MODELS.iterator();
                                        while (true) {
                                            if (!it2.hasNext()) {
                                                primPop = null;
                                                break;
                                            } else {
                                                String m = it2.next();
                                                JSONArray fallbackPop = null;
                                                if (modelHourly != null) {
                                                    fallbackPop = modelHourly.optJSONArray("precipitation_probability_" + m);
                                                }
                                                primPop = doubleAt(fallbackPop, modelIdx);
                                                if (primPop != null) {
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    JSONArray precipArray = null;
                                    if (modelHourly != null) {
                                        precipArray = modelHourly.optJSONArray("precipitation_" + chosenModel);
                                    }
                                    // Precipitation comes only from the chosen model, with no
                                    // fallback, so a null amount passes the amount test in
                                    // reallyWet.
                                    Double primPrecip = doubleAt(precipArray, modelIdx);
                                    // Hourly threshold is 25% and 0.1 mm. Example: raw 61 with
                                    // probability 20 and 0.3 mm fails the probability test and is
                                    // replaced by cloudCode. With probability and amount both
                                    // null, reallyWet is true and 61 stays.
                                    if (isWet(raw) && !reallyWet(primPop, primPrecip, 25, 0.1d)) {
                                        JSONArray cloudArray = null;
                                        if (modelHourly != null) {
                                            cloudArray = modelHourly.optJSONArray("cloud_cover_" + chosenModel);
                                        }
                                        Double cloudGate = doubleAt(cloudArray, modelIdx);
                                        // Falls back to the forecast's own cloud_cover at hour i;
                                        // if that is also missing, cloudCode(null) yields 3.
                                        if (cloudGate == null) {
                                            cloudGate = doubleAt(cc, i);
                                        }
                                        raw = cloudCode(cloudGate);
                                    }
                                    codes.put(i, raw);
                                    modelHits++;
                                    // A probability is written only when the forecast already has
                                    // a precipitation_probability array; 37.6 rounds to 38.
                                    if (primPop != null && pop != null) {
                                        pop.put(i, (int) Math.round(primPop.doubleValue()));
                                        modelHits++;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
            Logger2.log(e);
        }

        try {
            JSONObject daily = result.optJSONObject("daily");
            if (daily != null) {
                JSONArray dTime = daily.optJSONArray("time");
                if (dTime != null) {
                    JSONArray dCodes = daily.optJSONArray("weather_code");
                    if (dCodes != null) {
                        JSONArray dPop = daily.optJSONArray("precipitation_probability_max");
                        JSONArray dPrecip = daily.optJSONArray("precipitation_sum");
                        JSONObject dailyUnits = result.optJSONObject("daily_units");
                        // The forecast's daily sums are taken as inches when their unit string
                        // ends with "inch". gridSum is treated as millimetres, so values are
                        // converted both ways below.
                        boolean isInch = false;
                        if (dailyUnits != null) {
                            String sumUnit = dailyUnits.optString("precipitation_sum");
                            isInch = sumUnit != null && StringSlices.endsWith(sumUnit, "inch", false);
                        }
                        JSONObject modelDaily = modelData.optJSONObject("daily");
                        // Same exact-string index as the hourly phase, built over the model's
                        // daily dates.
                        HashMap<String, Integer> modelDailyIndex = new HashMap<>();
                        if (modelDaily != null) {
                            JSONArray modelDailyTime = modelDaily.optJSONArray("time");
                            if (modelDailyTime != null) {
                                int modelDailyTimeLen = modelDailyTime.length();
                                for (int i = 0; i < modelDailyTimeLen; i++) {
                                    modelDailyIndex.put(modelDailyTime.optString(i), i);
                                }
                            }
                        }

                        ArrayList<String> resolutions = new ArrayList<>();
                        int dLen = dTime.length();
                        for (int i = 0; i < dLen; i++) {
                            String day = dTime.optString(i);
                            Integer idx = modelDailyIndex.get(day);
                            if (idx != null) {
                                int j = idx;
                                // first model that has a code for this day
                                String chosenModel = null;
                                Iterator<String> iterator2 = MODELS.iterator();
                                while (iterator2.hasNext()) {
                                    String mdl = iterator2.next();
                                    JSONArray modelCodes = null;
                                    if (modelDaily != null) {
                                        modelCodes = modelDaily.optJSONArray("weather_code_" + mdl);
                                    }
                                    if (doubleAt(modelCodes, j) != null) {
                                        chosenModel = mdl;
                                        break;
                                    }
                                }

                                if (chosenModel != null) {
                                    Double gridCodeDouble = doubleAt(modelDaily != null ? modelDaily.optJSONArray("weather_code_" + chosenModel) : null, j);
                                    // gridCodeDouble is non-null because the same lookup chose the
                                    // model.
                                    int gridCode = (int) gridCodeDouble.doubleValue();
                                    Double maxPop = doubleAt(modelDaily != null ? modelDaily.optJSONArray("precipitation_probability_max_" + chosenModel) : null, j);
                                    // Like the hourly phase, a missing maximum probability falls
                                    // back to the first model that has one.
                                    if (maxPop == null) {
                                        Iterator<String> it3 = MODELS.iterator();
                                        while (it3.hasNext()) {
                                            String k = it3.next();
                                            JSONArray fallbackPop = null;
                                            if (modelDaily != null) {
                                                fallbackPop = modelDaily.optJSONArray("precipitation_probability_max_" + k);
                                            }
                                            maxPop = doubleAt(fallbackPop, j);
                                            if (maxPop != null) {
                                                break;
                                            }
                                        }
                                    }
                                    Double gridSum = doubleAt(modelDaily != null ? modelDaily.optJSONArray("precipitation_sum_" + chosenModel) : null, j);
                                    Double daylightCover = null;
                                    int dayCode = gridCode;
                                    // Daily thresholds are stricter than hourly ones: a wet code
                                    // stays only if the maximum probability is at least 30 and the
                                    // sum at least 0.5 mm, with a null value passing its own test.
                                    if (isWet(gridCode) && !reallyWet(maxPop, gridSum, 30, 0.5d)) {
                                        // Daylight cloud comes first from the chosen model's
                                        // hourly series, then from the forecast's hourly data; if
                                        // both are null, the day becomes code 3.
                                        daylightCover = daylightCloud(modelHourly, modelTime, day, chosenModel);
                                        if (daylightCover == null) {
                                            daylightCover = baseDaylightCloud(result, day);
                                        }
                                        dayCode = cloudCode(daylightCover);
                                    }
                                    dCodes.put(i, dayCode);
                                    modelHits++;

                                    if (maxPop != null && dPop != null) {
                                        dPop.put(i, (int) Math.round(maxPop.doubleValue()));
                                        modelHits++;
                                    }

                                    Double sumMm = doubleAt(dPrecip, i);
                                    // The forecast's sum expressed in mm; for example, 0.02 inch
                                    // becomes 0.508 mm.
                                    Double totalMm = sumMm != null ? Double.valueOf(isInch ? sumMm.doubleValue() * 25.4d : sumMm.doubleValue()) : null;
                                    // The sum is overwritten only when it disagrees with the final
                                    // code: at least 0.5 mm on a dry code, or less than 0.5 mm on
                                    // a wet code. Example: 0.508 mm with dayCode 2 triggers a
                                    // rewrite.
                                    if (gridSum != null && dPrecip != null && totalMm != null && totalMm.doubleValue() >= 0.5d != isWet(dayCode)) {
                                        // For inch units the model sum is converted back and
                                        // rounded to three decimals, e.g. 0.3 mm → 0.01181 →
                                        // 0.012; otherwise it is written in mm as is.
                                        dPrecip.put(i, isInch ? Math.round((gridSum.doubleValue() / 25.4d) * 1000.0d) / 1000.0d : gridSum.doubleValue());
                                        modelHits++;
                                    }

                                    Long displayCloud = daylightCover != null ? Long.valueOf(Math.round(daylightCover.doubleValue())) : null;
                                    resolutions.add(day + " " + chosenModel + " raw=" + gridCode + " pop=" + maxPop + " mm=" + gridSum + " cloud=" + displayCloud + " -> " + dayCode);
                                }
                            }
                        }

                    }
                }
            }
        } catch (Throwable e) {
            Logger2.log(e);
        }

        try {
            JSONObject current = result.optJSONObject("current");
            if (current == null) {
                // Without a current block in the forecast, the current phase writes nothing.
                return modelHits;
            }
            JSONObject currentModel = modelData.optJSONObject("current");
            String timeStr = null;
            if (currentModel != null) {
                timeStr = currentModel.optString("time");
                // A blank model time is treated as absent, so the forecast's current time is used
                // instead.
                timeStr = timeStr != null ? StringSlices.isBlank(timeStr) ? null : timeStr : null;
            }
            if (timeStr == null) {
                timeStr = current.optString("time");
            }
            Object parsed;
            try {
                parsed = LocalDateTime.parse(timeStr);
            } catch (Throwable e) {
                // A parse failure is logged. When the stored value is a Result.Failure, the time
                // becomes null below and the phase ends.
                parsed = Logger2.log(e);
            }
            LocalDateTime time2 = (LocalDateTime) (parsed instanceof Failure ? null : parsed);
            if (time2 == null) {
                return modelHits;
            }
            // With minutes, seconds and nanos zeroed, toString gives the "yyyy-MM-ddTHH:mm" form;
            // its first 16 characters are the key looked up in the hourly index.
            String key = time2.withMinute(0).withSecond(0).withNano(0).toString();
            String key16 = key.substring(0, 16);
            Integer modelIdxObj2 = modelIndex.get(key16);

            Double currentModelCode = null;

            // The model's current block is read only when the hourly data has an NBM code series.
            // Its NBM code is preferred, and its plain weather_code is the fallback; either is
            // then labelled as NBM.
            if (modelHourly != null && modelHourly.has("weather_code_ncep_nbm_conus") && currentModel != null) {
                currentModelCode = num(currentModel, "weather_code_ncep_nbm_conus");
                if (currentModelCode == null) {
                    currentModelCode = num(currentModel, "weather_code");
                }
            }

            Pair currentModelPair;

            // Sources for the current code, in order: the model's current block, then the NBM
            // hourly code at this hour, then the ECMWF hourly code. Without any of these, or
            // without a matching hour, the phase returns without writing.
            if (currentModelCode != null) {
                int currentCode = (int) currentModelCode.doubleValue();
                currentModelPair = new Pair("ncep_nbm_conus", Integer.valueOf(currentCode));
            } else if (modelIdxObj2 != null) {
                JSONArray nbmCodes = null;
                if (modelHourly != null) {
                    nbmCodes = modelHourly.optJSONArray("weather_code_ncep_nbm_conus");
                }
                if (doubleAt(nbmCodes, modelIdxObj2) != null) {
                    JSONArray nbmCodes2 = null;
                    if (modelHourly != null) {
                        nbmCodes2 = modelHourly.optJSONArray("weather_code_ncep_nbm_conus");
                    }
                    Double currentCodeDouble = doubleAt(nbmCodes2, modelIdxObj2);
                    int currentCode2 = (int) currentCodeDouble.doubleValue();
                    currentModelPair = new Pair("ncep_nbm_conus", Integer.valueOf(currentCode2));
                } else {
                    JSONArray ecmwfCodes = null;
                    if (modelHourly != null) {
                        ecmwfCodes = modelHourly.optJSONArray("weather_code_ecmwf_ifs025");
                    }
                    if (doubleAt(ecmwfCodes, modelIdxObj2) == null) {
                        return modelHits;
                    }
                    JSONArray ecmwfCodes2 = null;
                    if (modelHourly != null) {
                        ecmwfCodes2 = modelHourly.optJSONArray("weather_code_ecmwf_ifs025");
                    }
                    Double currentCodeDouble2 = doubleAt(ecmwfCodes2, modelIdxObj2);
                    int currentCode3 = (int) currentCodeDouble2.doubleValue();
                    currentModelPair = new Pair("ecmwf_ifs025", Integer.valueOf(currentCode3));
                }
            } else {
                return modelHits;
            }
            String currentModelName = (String) currentModelPair.getFirst();
            int currentCodeInt = ((Number) currentModelPair.getSecond()).intValue();
            if (isWet(currentCodeInt)) {
                // A wet code whose hour is not in the hourly index is kept unchanged.
                if (modelIdxObj2 != null) {
                    // look at this hour and the next one before trusting a wet code
                    String key2 = time2.withMinute(0).withSecond(0).withNano(0).plusHours(1L).toString();
                    String nextKey = key2.substring(0, 16);
                    Integer nextModelIdxObj = modelIndex.get(nextKey);
                    // Uses the next hour's index when the series has it, otherwise the current
                    // hour's.
                    int lookIdx = nextModelIdxObj != null ? nextModelIdxObj : modelIdxObj2;
                    JSONArray popArray = null;
                    if (modelHourly != null) {
                        popArray = modelHourly.optJSONArray("precipitation_probability_" + currentModelName);
                    }
                    Double nextPopWindow = doubleAt(popArray, lookIdx);
                    JSONArray precipArray = null;
                    if (modelHourly != null) {
                        precipArray = modelHourly.optJSONArray("precipitation_" + currentModelName);
                    }
                    Double nextPrecip = doubleAt(precipArray, lookIdx);
                    double nextPrecipMm = nextPrecip != null ? nextPrecip.doubleValue() : 0.0d;
                    Double nowPrecip = doubleAt(modelHourly != null ? modelHourly.optJSONArray("precipitation_" + currentModelName) : null, modelIdxObj2);
                    double curPrecip = nowPrecip != null ? nowPrecip.doubleValue() : 0.0d;
                    // Missing amounts count as 0 mm and the wetter of the two hours is tested, so
                    // with both missing the 0.1 mm test fails and the code is demoted. Example:
                    // 0.05 mm next hour and 0 now give 0.05, below 0.1, so the code is demoted.
                    double windowMax = Math.max(nextPrecipMm, curPrecip);
                    if (!reallyWet(nextPopWindow, Double.valueOf(windowMax), 25, 0.1d)) {
                        Double cloudGate2 = null;
                        // Cloud from the model's current block is used only when the NBM code also
                        // came from that block. Next comes the model's hourly cloud at this hour,
                        // then the forecast's current cloud_cover.
                        if ("ncep_nbm_conus".equals(currentModelName) && currentModelCode != null && currentModel != null) {
                            cloudGate2 = num(currentModel, "cloud_cover");
                        }
                        if (cloudGate2 == null) {
                            JSONArray modelCloud = null;
                            if (modelHourly != null) {
                                modelCloud = modelHourly.optJSONArray("cloud_cover_" + currentModelName);
                            }
                            cloudGate2 = doubleAt(modelCloud, modelIdxObj2);
                            if (cloudGate2 == null) {
                                cloudGate2 = num(current, "cloud_cover");
                            }
                        }
                        currentCodeInt = cloudCode(cloudGate2);
                    }
                }
            }
            int currentCodeInt2 = currentCodeInt;
            Number currentWMO = num(current, "weather_code");
            Integer wmoInt = currentWMO != null ? Integer.valueOf((int) currentWMO.doubleValue()) : null;
            // A dry model code (0 to 3) gives way to the forecast's own dry code. Example: model 2
            // and forecast 1 give 1. If the forecast has no code, cloudCode of its current
            // cloud_cover is used when present.
            if (currentCodeInt2 >= 0 && currentCodeInt2 < 4 && wmoInt != null && new IntRange(0, 3).contains(wmoInt)) {
                currentCodeInt2 = wmoInt.intValue();
            } else if (currentCodeInt2 >= 0 && currentCodeInt2 < 4 && wmoInt == null) {
                Number currentCloud = num(current, "cloud_cover");
                if (currentCloud != null) {
                    currentCodeInt2 = cloudCode(Double.valueOf(currentCloud.doubleValue()));
                }
            }
            Number cur = num(current, "precipitation");
            Double currentPrecipMmRaw = null;
            if (cur != null) {
                double val = cur.doubleValue();
                JSONObject currentUnits = result.optJSONObject("current_units");
                boolean currentIsInch = false;
                if (currentUnits != null) {
                    String precipUnit = currentUnits.optString("precipitation");
                    currentIsInch = precipUnit != null && StringSlices.endsWith(precipUnit, "inch", false);
                }
                // Converts inch readings to mm so the 0.1 mm test below is unit-independent.
                Double converted = Double.valueOf(currentIsInch ? val * 25.4d : val);
                currentPrecipMmRaw = converted.doubleValue();
            }
            Double currentPrecipMm = currentPrecipMmRaw;
            // The forecast's code wins only when the result is dry, the forecast code is wet and
            // current precipitation is at least 0.1 mm. Example: code 2, forecast 61 and 0.01 inch
            // (0.254 mm) give 61, while 0.05 mm keeps 2.
            int finalCode = (isWet(currentCodeInt2) || wmoInt == null || !isWet(wmoInt.intValue()) || currentPrecipMm == null || ((Number) currentPrecipMm).doubleValue() < 0.1d) ? currentCodeInt2 : wmoInt.intValue();
            current.put("weather_code", finalCode);
            modelHits++;
            Double currentCloudGate = null;
            // Model cloud for the blend is taken from the current block when the code came from
            // it; otherwise from the NBM, then the ECMWF hourly cloud at this hour.
            if (currentModelCode != null && currentModel != null) {
                currentCloudGate = num(currentModel, "cloud_cover_ncep_nbm_conus");
                if (currentCloudGate == null) {
                    currentCloudGate = num(currentModel, "cloud_cover");
                }
            }
            if (currentCloudGate == null) {
                if (modelIdxObj2 == null) {
                    currentCloudGate = null;
                } else {
                    JSONArray nbmCloud = modelHourly != null ? modelHourly.optJSONArray("cloud_cover_ncep_nbm_conus") : null;
                    currentCloudGate = doubleAt(nbmCloud, modelIdxObj2);
                    if (currentCloudGate == null) {
                        currentCloudGate = doubleAt(modelHourly != null ? modelHourly.optJSONArray("cloud_cover_ecmwf_ifs025") : null, modelIdxObj2);
                    }
                }
            }
            // Averages the forecast's and the model's cloud cover, ignoring nulls, and rounds to
            // one decimal: 40 and 55 give 47.5. A single value is used as is, and with neither,
            // cwx_model_cloud is left unset.
            List<Double> clouds = ArraysKt.filterNotNull(new Double[]{num(current, "cloud_cover"), currentCloudGate});
            List<Double> cloudList = !clouds.isEmpty() ? clouds : null;
            if (cloudList != null) {
                current.put("cwx_model_cloud", Math.round(CollectionsUtil.average(cloudList) * 10.0d) / 10.0d);
            }
            return modelHits;
        } catch (Throwable e) {
            Logger2.log(e);
            return modelHits;
        }
    }

    /**
     * Reads a number at an index, or null when the array is null, the index is out of range, the
     * entry is JSON null, or optDouble cannot read it as a number. A stored NaN is also null.
     */
    private static Double doubleAt(JSONArray arr, int index) {
        if (arr == null || index < 0 || index >= arr.length() || arr.isNull(index)) {
            return null;
        }
        double d = arr.optDouble(index, Double.NaN);
        Double value = d;
        if (Double.isNaN(d)) {
            value = null;
        }
        return value;
    }

    /**
     * Maps average cloud percent to a dry code: below 10 gives 0, below 25 gives 1, below 60 gives
     * 2, and anything else or null gives 3. Example: 24.9 gives 1, 25 gives 2.
     */
    public static int cloudCode(Double avgCloud) {
        return avgCloud == null ? 3 : avgCloud.doubleValue() < 10.0d ? 0 : avgCloud.doubleValue() < 25.0d ? 1 : avgCloud.doubleValue() < 60.0d ? 2 : 3;
    }

    /**
     * Averages one model's hourly cloud over the daylight hours of a date. It needs both that
     * model's cloud_cover series and the model time series, and returns null if either is missing
     * or no hour qualifies.
     */
    private static Double daylightCloud(JSONObject modelHourly, JSONArray modelTime, String date, String mdl) {
        if (modelHourly == null || modelTime == null) {
            return null;
        }
        JSONArray cc = modelHourly.optJSONArray("cloud_cover_" + mdl);
        if (cc == null) {
            return null;
        }
        JSONArray id = modelHourly.optJSONArray("is_day_" + mdl);
        List vals = new ArrayList();
        int length = modelTime.length();
        for (int j = 0; j < length; j++) {
            String t = modelTime.optString(j);
            if (StringSearch.startsWith(t, date, false)) {
                Number number = doubleAt(id, j);
                // An is_day value of at least 0.5 marks daylight.
                boolean isDay = number != null ? ((Double) number).doubleValue() >= 0.5d : false;
                if (number == null) {
                    // without an is_day flag, count 08:00 to 17:00 as daylight
                    IntRange daytimeHours = new IntRange(8, 17);
                    // The hour is read from characters 11 to 13 of the time string. The range
                    // 8..17 includes both ends, so 17:00 counts and 18:00 does not.
                    String hoursStr = t.substring(11, 13);
                    Integer hours = StringSearch.toIntOrNull(hoursStr);
                    isDay = hours != null && daytimeHours.contains(hours);
                }
                Number number2 = null;
                if (isDay) {
                    number2 = doubleAt(cc, j);
                }
                if (number2 != null) {
                    vals.add((Double) number2);
                }
            }
        }
        if (vals.isEmpty()) {
            return null;
        }
        return CollectionsUtil.average(vals);
    }

    /**
     * Counts 51 to 67, 71 to 77, 80 to 86 and 95 to 99 as wet; each upper bound is exclusive in
     * the code. Codes 0 to 50, 68 to 70, 78, 79, 87 to 94 and 100 and above are dry.
     */
    public static boolean isWet(int code) {
        boolean drizzleOrRain;
        boolean snow;
        boolean showers;
        boolean thunderstorm;
        if (51 <= code) {
            drizzleOrRain = code < 68;
        } else {
            drizzleOrRain = false;
        }
        if (71 <= code) {
            snow = code < 78;
        } else {
            snow = false;
        }
        if (80 <= code) {
            showers = code < 87;
        } else {
            showers = false;
        }
        if (95 <= code) {
            thunderstorm = code < 100;
        } else {
            thunderstorm = false;
        }
        return drizzleOrRain || snow || showers || thunderstorm;
    }

    /**
     * Reads a numeric field, or null when the key is absent, JSON null, or not readable as a
     * number.
     */
    private static Double num(JSONObject object, String key) {
        Double value;
        if (object.has(key) && !object.isNull(key)) {
            double optDouble = object.optDouble(key, Double.NaN);
            Double boxed = optDouble;
            if (!Double.isNaN(optDouble)) {
                value = boxed;
                return value;
            }
        }
        value = null;
        return value;
    }


    /**
     * True when both tests pass, and a null value passes its own test. Example with popMin 25 and
     * mmMin 0.1: probability 30 and a null amount give true, while probability 20 gives false
     * whatever the amount.
     */
    public static boolean reallyWet(Double pop, Double precip, int popMin, double mmMin) {
        return (pop == null || pop.doubleValue() >= ((double) popMin)) && (precip == null || precip.doubleValue() >= mmMin);
    }
}
