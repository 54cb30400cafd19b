// Stand-in for a media3 SlidingPercentile sample (scoring.ScoredItem): index and value.
package scoring;

public class ScoredItem {
    public int index;
    public float score;
}
