// Stand-in for a library entry type (entries.NamedEntry).
package entries;

public interface NamedEntry {
}
