/*
 * Exercises AppState's four-slot favourite list and its single start-package slot directly,
 * without any screen.
 */
package airpods;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The favourite and start-package rules the two app-list screens rest on. */
public class AppStateRulesTest {
    @Test
    public void fifthFavouriteIsRefused() {
        AppState state = new AppState();
        for (int i = 0; i < 4; i++) {
            // Adding returns 0 while a slot is free.
            assertEquals(0, state.addFavorite("app" + i));
        }
        // Once four are held, adding returns -1, and the list keeps its count and order.
        assertEquals(-1, state.addFavorite("app4"));
        assertEquals(4, state.getFavoriteCount());
        assertEquals("app3", state.getFavorite(3));
    }

    @Test
    public void favouritesRemovedByPositionAndByName() {
        AppState state = new AppState();
        state.addFavorite("a");
        state.addFavorite("b");
        state.addFavorite("c");
        // A position with an empty name removes by position: b goes, and c moves down into slot 1.
        state.removeFavorite(1, "");
        assertEquals("c", state.getFavorite(1));
        // Position -1 removes by name instead. A freed slot reads back as the string "null", not a
        // null reference.
        state.removeFavorite(-1, "a");
        assertEquals("c", state.getFavorite(0));
        assertEquals("null", state.getFavorite(1));
        assertEquals(1, state.getFavoriteCount());
    }

    @Test
    public void onlyOneStartPackage() {
        AppState state = new AppState();
        // The empty slot reads "null". A second add is refused with -1 until the first package is
        // removed.
        assertEquals("null", state.getStartPackage());
        assertEquals(0, state.addStartPackage("a"));
        assertEquals(-1, state.addStartPackage("b"));
        assertEquals("a", state.getStartPackage());
        state.removeStartPackage(0, "");
        assertEquals(0, state.addStartPackage("b"));
        assertEquals("b", state.getStartPackage());
    }
}
