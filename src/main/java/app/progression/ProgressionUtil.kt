/*
 * Computes the last element a stepped integer progression actually reaches, using floor-mod
 * arithmetic that stays non-negative for negative inputs.
 */
package app.progression

internal fun progressionDifference(
        start: Int,
        end: Int,
        stepAbs: Int
): Int {
    val start = floorMod(start, stepAbs)
    val end = floorMod(end, stepAbs)
    return floorMod(start - end, stepAbs)
}

internal fun progressionLastElement(
        first: Int,
        last: Int,
        step: Int
): Int = when {
    // For example, first 1, last 9, step 3 gives a difference of floorMod(0-1,3)=2, so the result
    // is 7.
    step > 0 -> if (first < last) last - progressionDifference(last, first, step) else last
    step < 0 -> if (first > last) last + progressionDifference(first, last, -step) else last
    else -> throw IllegalArgumentException("Step is zero.")
}

fun floorMod(x: Int, y: Int): Int {
    val r = x % y
    return if (r < 0) r + y else r
}
