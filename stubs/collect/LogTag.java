// Stand-in for a library tag type (collect.LogTag).
package collect;

public class LogTag {
}
