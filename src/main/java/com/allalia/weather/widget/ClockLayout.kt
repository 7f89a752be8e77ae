/*
 * Builds a layout spec for a clock-and-weather widget from a packed size value, choosing a stacked
 * column, a clock with a weather side bar, or a clock with a weather column. spec is the public
 * entry. It derives padding and base sizes, then either calls columnSpec or shrinks icon and
 * temperature to make room for the clock before building a SIDE spec. The height and inset helpers
 * are pure size functions that serve both the fitting loops and the final Spec, so the checked
 * values and the emitted values agree. Non-stack results fall back to stack when they cannot fit.
 */
package com.allalia.weather.widget

import o1.h_2

/**
 * 数字时钟天气小组件的自适应布局。
 *
 * 按小组件的 dp 尺寸选择布局：宽度低于 [SIDE_MIN_W] 走堆叠单列（[Mode.STACK]）；
 * 高度 >= [TALL_MIN_H]，或右侧天气栏会明显压窄时钟（且高度足够）时走时钟 + 天气单列
 * （[Mode.SIDE_COLUMN]）；其余走时钟 + 右侧天气栏（[Mode.SIDE]）。
 * 最终时钟字号低于 [MIN_SIDE_CLOCK] 时退回堆叠。
 */
internal object ClockLayout {

    enum class Mode { STACK, SIDE, SIDE_COLUMN }

    data class Spec(
        val mode: Mode,
        val padH: Float,
        val padV: Float,
        val clockSp: Float,
        val dateSp: Float,
        val placeSp: Float,
        val iconDp: Float,
        val tempSp: Float,
        val condSp: Float,
        val hiLoSp: Float,
        // 右侧天气栏宽（含间距）
        val rightDp: Float,
        // 右侧天气栏顶部留白
        val rightTopDp: Float,
        // 右侧天气栏总高
        val rightColDp: Float,
        // 按剩余空间自适应开关
        val showDate: Boolean,
        val showPlace: Boolean,
        val showCondition: Boolean,
        val showAlert: Boolean
    )

    const val CLOCK_EM = 2.5f    // 时钟 sp = 可用宽度 / 此系数
    const val TEMP_EM = 1.62f   // 温度区宽度 ≈ 温度 sp * 此系数
    const val MIN_SIDE_CLOCK = 34f   // 时钟 sp 不低于此，否则降级堆叠
    const val SIDE_MIN_W = 200f      // 宽度低于此走堆叠单列(STACK)
    // >=此高度的高容器走时钟 + 天气单列(SIDE_COLUMN)
    const val TALL_MIN_H = 215f

    const val BUTTON_BOTTOM = 38f   // 底部预留高度

    // —— 右侧天气栏尺寸计算 ——
    private fun rightWidth(icon: Float, temp: Float) = icon + 6 + temp * TEMP_EM + 4

    /**
     * The clock size is the width left after the side bar and a 12-unit gap, divided by CLOCK_EM
     * and capped at maxSize. For example, availW 300, icon 58 and temp 46 give a side bar of
     * 142.52, so (300 - 142.52 - 12) / 2.5 is about 58.2.
     */
    private fun clockSize(maxSize: Float, availW: Float, icon: Float, temp: Float) =
        minOf(maxSize, (availW - rightWidth(icon, temp) - 12) / CLOCK_EM)

    // —— 时钟 + 天气单列 ——

    private fun columnSpec(
        h: Float, availW: Float, width: Float, height: Float, padH: Float, padV: Float,
        dateSp: Float, showAlert: Boolean, iconStart: Float, tempSp: Float,
        condSp: Float, clockMax: Float, iconMin: Float
    ): Spec {
        // The loop ends once the block fits, or once the condition row is hidden and icon has
        // reached iconMin.
        var icon = iconStart
        var showCond = true
        // 天气块放不下就先去天气状况行、再缩图标，直到装下或图标到下限。
        while (h - columnInset(icon, padV, h, tempSp, showCond, condSp) < columnHeight(
                icon,
                tempSp,
                showCond,
                condSp
            )
        ) {
            when {
                showCond -> showCond = false
                icon > iconMin -> icon -= 2f
                else -> break
            }
        }
        // 时钟小于上限的 80% 时继续收图标，让出宽度给时钟。
        var temp = maxOf(icon, tempSp * TEMP_EM) + 4
        var clk = minOf(clockMax, (availW - temp - 12) / CLOCK_EM)
        // Shrinking stops once icon is no wider than the temperature text, because the column
        // width is then set by tempSp * TEMP_EM and a smaller icon frees no width.
        while (clk < clockMax * 0.80f && icon > iconMin && icon > tempSp * TEMP_EM) {
            icon -= 4
            temp = maxOf(icon, tempSp * TEMP_EM) + 4
            clk = minOf(clockMax, (availW - temp - 12) / CLOCK_EM)
        }
        val colHeight = columnHeight(icon, tempSp, showCond, condSp)
        val inset = columnInset(icon, padV, h, tempSp, showCond, condSp)
        // 仍塞不下：退回堆叠。
        if (h - inset < colHeight - 0.5f) return stack(width, height)
        // rightTopDp is clamped to the free height so the top gap never pushes the block past h.
        // The place line is only shown from height 120.
        return Spec(
            Mode.SIDE_COLUMN, padH, padV, clk, dateSp, 13f, icon, tempSp, condSp, condSp,
            temp, minOf(inset, maxOf(0f, h - colHeight)), colHeight,
            true, height >= 120f, showCond, showAlert
        )
    }

    // 天气块高度（一行文字 + 图标 + 温度 + 可选天气状况行）
    private fun columnHeight(
        icon: Float,
        tempSp: Float,
        showCond: Boolean,
        condSp: Float
    ): Float {
        val temp = tempSp * 1.18f
        val conditionHeight = if (showCond) condSp * 1.35f else 0f
        // The first term is one text line at 1.35 line height, and the temperature is counted at
        // 1.18 times its size.
        return condSp * 1.35f + (icon + temp + conditionHeight) + 2
    }

    /**
     * The inset is twice the bottom reserve, after part of the icon and padV are taken off, minus
     * the free space. It drops to zero once the free space covers that amount.
     */
    private fun columnInset(
        icon: Float,
        padV: Float,
        h: Float,
        tempSp: Float,
        showCond: Boolean,
        condSp: Float
    ): Float = maxOf(
        0f,
        (BUTTON_BOTTOM - icon * 0.08f - padV) * 2 -
            (h - columnHeight(icon, tempSp, showCond, condSp))
    )

    // —— 堆叠单列 ——

    private fun stack(width: Float, height: Float): Spec {
        // Stack sizes are picked by height bands. The clock is then capped so that it fits the
        // width minus both horizontal paddings.
        val padH = if (width < 130f) 10f else 14f
        val clockSp: Float; val iconDp: Float; val tempSp: Float
        when {
            height >= 220f -> { clockSp = 58f; iconDp = 44f; tempSp = 32f }
            height >= 165f -> { clockSp = 52f; iconDp = 40f; tempSp = 30f }
            height >= 120f -> { clockSp = 44f; iconDp = 30f; tempSp = 24f }
            else -> { clockSp = 36f; iconDp = 24f; tempSp = 19f }
        }
        val dateSp = if (height >= 165f) 14f else 12f
        // A stack has no side bar, so its bar width and heights are zero. The date needs height
        // 100 and the condition needs 230.
        return Spec(
            Mode.STACK, padH, if (height >= 120f) 30f else 8f,
            minOf(clockSp, (width - padH * 2) / CLOCK_EM), dateSp, 12f, iconDp,
            tempSp, 13f, 12f, 0f, 0f, 0f,
            height >= 100f, false, height >= 230f, false
        )
    }

    fun spec(size: Long): Spec {
        // width and height are taken from size through h_2, and every threshold below is compared
        // against them.
        val width = h_2.b(size); val height = h_2.a(size)

        // Widths below 200 skip the side layouts entirely.
        if (width < SIDE_MIN_W) return stack(width, height)
        val padH = if (width < 250f) 14f else 18f
        val padV = 14f
        // 扣除内边距后的可用域
        val availH = height - 2 * padV; val availW = width - padH * 2
        val weatherDateSp = when {
            height < 105f -> 13f
            height < 165f -> 14f
            height < TALL_MIN_H -> 15f
            else -> 16f
        }
        val showAlert = height >= 175f
        val spec: Spec
        // For example, height 265 gives extra 50, which yields icon 79.5, tempSp 52 and a clock
        // cap of 87. All three are capped, at 96, 62 and 96.
        if (height >= TALL_MIN_H) {
            // 高出 TALL_MIN_H 的部分按比例放大图标、温度与时钟上限。
            val extra = height - TALL_MIN_H
            spec = columnSpec(
                availH, availW, width, height, padH, padV, weatherDateSp, showAlert,
                minOf(96f, 0.15f * extra + 72f), minOf(62f, 0.08f * extra + 48f),
                15f, minOf(96f, extra * 0.1f + 82f), 48f
            )
        } else {
            val sideClockDp = when {
                height < 105f -> 46f
                height < 135f -> 54f
                height < 165f -> 62f
                else -> 68f
            }
            var icon = when {
                height < 105f -> 38f
                height < 135f -> 46f
                height < 165f -> 54f
                else -> 58f
            }
            var temp = when {
                height < 105f -> 34f
                height < 135f -> 38f
                height < 165f -> 42f
                else -> 46f
            }
            val lineSp = if (height < 135f) 12f else 13f
            // 时钟小于上限的 90% 时同步缩图标与温度，让出宽度给时钟。
            while (clockSize(sideClockDp, availW, icon, temp) < sideClockDp * 0.90f && icon > 34f) {
                icon -= 4; temp -= 2
            }
            // The column layout is used only if the clock is still below 85% after shrinking and
            // the height is at least 130.
            if (clockSize(sideClockDp, availW, icon, temp) < sideClockDp * 0.85f && height >= 130f) {
                // 右侧天气栏会明显压窄时钟时，改用天气单列。
                spec = columnSpec(
                    availH, availW, width, height, padH, padV, weatherDateSp,
                    showAlert, if (height < 165f) 40f else 48f,
                    if (height < 165f) 32f else 36f, lineSp, sideClockDp, 32f
                )
            } else {
                // 天气栏放不下时去掉天气状况行。
                var showCond = height >= 100f
                // Only the condition row is dropped here. If the bar still overflows, the clamp on
                // rightTopDp below absorbs it.
                if (availH - sideInset(temp, padV, availH, icon, showCond, lineSp) <
                    sideColumnHeight(icon, temp, showCond, lineSp) && showCond
                ) {
                    showCond = false
                }
                spec = Spec(
                    Mode.SIDE, padH, padV, clockSize(sideClockDp, availW, icon, temp),
                    weatherDateSp, 12f, icon, temp, lineSp, lineSp, rightWidth(icon, temp),
                    minOf(sideInset(temp, padV, availH, icon, showCond, lineSp),
                        maxOf(0f, availH - sideColumnHeight(icon, temp, showCond, lineSp))),
                    sideColumnHeight(icon, temp, showCond, lineSp),
                    height >= 90f, height >= 120f, showCond, showAlert
                )
            }
        }
        // This is a final guard: any layout whose clock would fall below MIN_SIDE_CLOCK becomes a
        // stack.
        return if (spec.clockSp < MIN_SIDE_CLOCK) stack(width, height) else spec
    }

    // 右侧天气栏高度（一行文字 + 图标/温度 + 可选天气状况行）
    private fun sideColumnHeight(
        icon: Float,
        temp: Float,
        showCond: Boolean,
        lineSp: Float
    ): Float {
        // The icon and the temperature sit side by side, so the taller of the two sets the row
        // height.
        val topHeight = maxOf(icon, temp * 1.18f)
        val conditionHeight = if (showCond) lineSp * 1.35f else 0f
        return lineSp * 1.35f + (topHeight + conditionHeight) + 2
    }

    /**
     * This mirrors columnInset, but the bottom reserve is reduced by 20% of the temperature size
     * instead of by the icon size.
     */
    private fun sideInset(
        temp: Float,
        padV: Float,
        h: Float,
        icon: Float,
        showCond: Boolean,
        lineSp: Float
    ): Float = maxOf(
        0f,
        (BUTTON_BOTTOM - temp * 0.2f - padV) * 2 -
            (h - sideColumnHeight(icon, temp, showCond, lineSp))
    )
}
