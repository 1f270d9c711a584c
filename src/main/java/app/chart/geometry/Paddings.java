/*
 * Holds four float insets, one per side, as an immutable value with copies, value equality and a
 * text form. Any change is made by building a new instance through copy or copyDefaults, where a
 * bit mask picks, per side, between the current inset and a new one. No sign or range check is
 * made, so negative insets are kept as given.
 */
package app.chart.geometry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Paddings {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Paddings(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    // Each set bit of mask keeps the paddings' own value for that side instead of the given one.
    public static Paddings copyDefaults(Paddings paddings, float left, float top, float right, float bottom, int mask, Object obj) {
        // With mask 2 only top is kept: copyDefaults(new Paddings(1, 2, 3, 4), 9, 9, 9, 9, 2,
        // null) gives Paddings(left=9, top=2, right=9, bottom=9).
        return paddings.copy((mask & 1) != 0 ? paddings.getLeft() : left, (mask & 2) != 0 ? paddings.getTop() : top, (mask & 4) != 0 ? paddings.getRight() : right, (mask & 8) != 0 ? paddings.getBottom() : bottom);
    }

    public final float getLeft() {
        return this.left;
    }

    public final float getTop() {
        return this.top;
    }

    public final float getRight() {
        return this.right;
    }

    public final float getBottom() {
        return this.bottom;
    }

    /**
     * These edge getters return the very fields that getLeft, getRight, getTop and getBottom
     * return.
     */
    public final float getLeftEdge() {
        return this.left;
    }

    public final float getRightEdge() {
        return this.right;
    }

    public final float getTopEdge() {
        return this.top;
    }

    public final float getBottomEdge() {
        return this.bottom;
    }

    @NotNull
    public final Paddings copy(float left, float top, float right, float bottom) {
        return new Paddings(left, top, right, bottom);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Paddings)) {
            return false;
        }
        Paddings paddings = (Paddings) other;
        // Float.compare makes NaN equal to NaN and keeps 0.0 apart from -0.0; hashCode's
        // floatToIntBits follows the same rule, so the two stay consistent.
        return Float.compare(this.left, paddings.left) == 0 && Float.compare(this.top, paddings.top) == 0 && Float.compare(this.right, paddings.right) == 0 && Float.compare(this.bottom, paddings.bottom) == 0;
    }

    @Override
    public int hashCode() {
        return (((((Float.floatToIntBits(this.left) * 31) + Float.floatToIntBits(this.top)) * 31) + Float.floatToIntBits(this.right)) * 31) + Float.floatToIntBits(this.bottom);
    }

    @Override
    @NotNull
    public String toString() {
        return "Paddings(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ')';
    }
}
