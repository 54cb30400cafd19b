// Stand-in for a library type (config.Scanner) held by config.Snapshot.
package config;

public interface Scanner {
}
