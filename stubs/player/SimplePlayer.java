// Stand-in for media3 ExoPlayer; the same player type as h1.t_2, so PlayerView takes both.
package player;

public interface SimplePlayer extends h1.t_2 {
}
