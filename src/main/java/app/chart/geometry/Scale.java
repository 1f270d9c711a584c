/*
 * Holds a numeric range as min and max, with its span stored once as length = max - min at
 * construction. Being immutable, the span cannot drift from the bounds; new bounds mean a new
 * Scale through copy or copyDefaults.
 */
package app.chart.geometry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Scale {
    public final float length;
    public final float max;
    public final float min;

    public Scale(float min, float max) {
        this.min = min;
        this.max = max;
        // No order check is made: Scale(10, 2) gets length -8.
        this.length = max - min;
    }

    // Each set bit of mask keeps the scale's own bound instead of the given one.
    public static Scale copyDefaults(Scale scale, float min, float max, int mask, Object obj) {
        // Scale(2, 10) has length 8; copyDefaults with min 0, max 5 and mask 1 keeps min 2 and
        // takes max 5, so the result has length 3.
        return scale.copy((mask & 1) != 0 ? scale.getMinValue() : min, (mask & 2) != 0 ? scale.getMaxValue() : max);
    }

    public final float getMinValue() {
        return this.min;
    }

    public final float getMaxValue() {
        return this.max;
    }

    public final float getMax() {
        return this.max;
    }

    public final float getMin() {
        return this.min;
    }

    public final float getLength() {
        return this.length;
    }

    @NotNull
    public final Scale copy(float min, float max) {
        return new Scale(min, max);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Scale)) {
            return false;
        }
        Scale scale = (Scale) other;
        // length is left out of equality and hashing because it follows from min and max.
        return Float.compare(this.min, scale.min) == 0 && Float.compare(this.max, scale.max) == 0;
    }

    @Override
    public int hashCode() {
        return (Float.floatToIntBits(this.min) * 31) + Float.floatToIntBits(this.max);
    }

    @Override
    @NotNull
    public String toString() {
        return "Scale(min=" + this.min + ", max=" + this.max + ')';
    }
}
