/*
 * Holds an immutable rectangle as four float sides, with copies, value equality and a text form.
 * Any change means building a new Frame through copy or copyDefaults, where a bit mask picks, side
 * by side, between the old value and a new one. Nothing orders the sides, so left may exceed
 * right.
 */
package app.chart.geometry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Frame {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Frame(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    // Each set bit of mask keeps the frame's own value for that side instead of the given one.
    public static Frame copyDefaults(Frame frame, float left, float top, float right, float bottom, int mask, Object obj) {
        // For example mask 5 (bits 1 and 4) keeps left and right from frame and takes top and
        // bottom from the arguments; mask 0 uses all four arguments, and mask 15 gives a frame
        // equal to the original.
        return frame.copy((mask & 1) != 0 ? frame.getLeft() : left, (mask & 2) != 0 ? frame.getTop() : top, (mask & 4) != 0 ? frame.getRight() : right, (mask & 8) != 0 ? frame.getBottom() : bottom);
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
     * The edge getters read the same fields as getLeft, getTop, getRight and getBottom, so the two
     * sets of getters always agree.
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
    public final Frame copy(float left, float top, float right, float bottom) {
        return new Frame(left, top, right, bottom);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Frame)) {
            return false;
        }
        Frame frame = (Frame) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==;
        // hashCode uses floatToIntBits, which draws the same lines, so equal frames hash alike.
        return Float.compare(this.left, frame.left) == 0 && Float.compare(this.top, frame.top) == 0 && Float.compare(this.right, frame.right) == 0 && Float.compare(this.bottom, frame.bottom) == 0;
    }

    @Override
    public int hashCode() {
        return (((((Float.floatToIntBits(this.left) * 31) + Float.floatToIntBits(this.top)) * 31) + Float.floatToIntBits(this.right)) * 31) + Float.floatToIntBits(this.bottom);
    }

    @Override
    @NotNull
    public String toString() {
        return "Frame(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ')';
    }
}
