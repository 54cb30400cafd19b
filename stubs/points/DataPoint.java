// Stand-in for a library data point (points.DataPoint): its count.
package points;

public class DataPoint {
    public int count;
}
