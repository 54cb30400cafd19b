// Stand-in for a library type (config.Source) held by config.Holder.
package config;

public interface Source {
}
