/*
 * Four constants naming no axis, the X axis, the Y axis, or both.
 */
package app.chart.geometry;

public enum ScrollAxis {
   NONE,
   X,
   Y,
   XY
}
