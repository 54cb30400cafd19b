// Stand-in for media3 ExoPlayer (the player interface) under its shrunk name.
package h1;

public interface t_2 {
}
