/*
 * Builds a fixed lookup table of three-octet MAC prefix strings when it is constructed, by filling
 * a HashSet with string literals, so callers can test membership in constant expected time through
 * the inherited contains method. All the work happens in the one constructor. It starts from an
 * empty default HashSet and adds each literal in turn, and the class declares no fields or other
 * state of its own. A hit tells the caller only that the exact string is present, since no value
 * is attached to any prefix. Matching uses String equality, so a caller must first reduce an
 * address to the same eight-character, uppercase, colon-separated form.
 */
package airpods;

import java.util.HashSet;

/**
 * Hash set of MAC address prefixes (the first three octets).
 */

public final class MacPrefixSet extends HashSet {

    /* Initialize the hash set. */
    public MacPrefixSet() {
        // The no-argument HashSet constructor gives an empty table with the default capacity of 16
        // and load factor of 0.75. Nothing is sized in advance for the entries that follow, so the
        // table grows step by step as the add calls below run.
        super();


        // Each entry here has one shape: three octets of two hex digits each, joined by colons,
        // for eight characters in all (3 × 2 digits + 2 colons). Calling add from the constructor
        // is possible because the class is final, so no subclass override can run against a
        // half-built object during construction.
        this.add("00:03:93");
        this.add("00:05:02");
        this.add("00:0A:27");
        // Lookups are case-sensitive because HashSet compares with String.equals and
        // String.hashCode. For example, contains("00:0A:95") is true, while contains("00:0a:95")
        // is false even though both spell the same octets. Callers must uppercase the hex digits
        // before asking.
        this.add("00:0A:95");

        // Separators and leading zeros must match as well. "00-0D-93" with hyphens, or "0:D:93"
        // without padding, is a different string and misses, even though it names the same three
        // octets as this entry.
        this.add("00:0D:93");
        this.add("00:10:FA");
        this.add("00:11:24");
        this.add("00:14:51");

        // HashSet.add returns false and leaves the set unchanged when the string is already
        // present. The result is dropped here, so a repeated literal would neither fail nor throw;
        // it would be absorbed without changing the size.
        this.add("00:16:CB");
        this.add("00:17:F2");
        this.add("00:19:E3");
        this.add("00:1B:63");

        this.add("00:1C:B3");
        this.add("00:1D:4F");
        this.add("00:1E:52");
        this.add("00:1E:C2");

        // Worked growth: with capacity 16 and load factor 0.75, the table resizes once the size
        // passes 12, doubling to 32. The next resizes follow after 24, 48, 96, 192 and so on, and
        // each one rehashes every entry added so far.
        this.add("00:1F:5B");
        this.add("00:1F:F3");
        this.add("00:21:E9");
        this.add("00:22:41");

        this.add("00:23:12");
        this.add("00:23:32");
        this.add("00:23:6C");
        this.add("00:23:DF");

        this.add("00:24:36");
        // The set only ever answers yes or no for a whole string. To learn which entry matched, a
        // caller compares its own prefix, because the set holds the same string that was passed in
        // and returns nothing else from contains.
        this.add("00:25:00");
        this.add("00:25:4B");
        this.add("00:25:BC");

        this.add("00:26:08");
        this.add("00:26:4A");
        this.add("00:26:B0");
        this.add("00:26:BB");

        // The class extends the raw HashSet, so its elements are typed as Object. Both add and
        // contains accept any object, so passing an Integer or a byte array compiles, but such a
        // value cannot equal any of these strings and tests false.
        this.add("00:30:65");
        this.add("00:3E:E1");
        this.add("00:50:E4");
        this.add("00:56:CD");

        this.add("00:5B:94");
        this.add("00:61:71");
        this.add("00:6D:52");
        this.add("00:7D:60");

        // Only the first three octets are stored, so a full six-octet address must be cut to its
        // first eight characters before lookup. A seventeen-character string differs in length
        // from these eight-character entries and so cannot equal any of them.
        this.add("00:88:65");
        this.add("00:8A:76");
        this.add("00:A0:40");
        this.add("00:B3:62");

        this.add("00:C5:85");
        this.add("00:C6:10");
        this.add("00:CD:FE");
        this.add("00:DB:70");

        this.add("00:F3:9F");
        this.add("00:F4:B9");
        this.add("00:F7:6F");
        // The list moves from one first octet to the next here, in ascending hex order. That order
        // only helps a reader find or place a string. HashSet iteration follows bucket layout, not
        // the order of these add calls, so code that iterates the set must not rely on this
        // sequence.
        this.add("04:0C:CE");

        this.add("04:15:52");
        this.add("04:1E:64");
        this.add("04:26:65");
        this.add("04:48:9A");

        this.add("04:4B:ED");
        this.add("04:52:F3");
        this.add("04:54:53");
        this.add("04:68:65");

        this.add("04:69:F8");
        this.add("04:72:95");
        this.add("04:99:B9");
        // Entries that share two octets are still separate strings. "04:99:B9" and "04:99:BB"
        // differ only in the last character, and the set does no range or partial matching, so
        // each needs its own add call. Removing one leaves the other in place.
        this.add("04:99:BB");

        this.add("04:BC:6D");
        this.add("04:D3:CF");
        this.add("04:DB:56");
        this.add("04:E5:36");

        this.add("04:F1:3E");
        this.add("04:F7:E4");
        this.add("08:00:07");
        this.add("08:25:73");

        this.add("08:2C:B6");
        this.add("08:65:18");
        this.add("08:66:98");
        this.add("08:6D:41");

        this.add("08:70:45");
        this.add("08:74:02");
        this.add("08:87:C7");
        this.add("08:8E:DC");

        this.add("08:95:42");
        this.add("08:C7:29");
        this.add("08:E6:89");
        this.add("08:F4:AB");

        this.add("08:F6:9C");
        this.add("08:F8:BC");
        this.add("08:FF:44");
        this.add("0C:15:39");

        this.add("0C:19:F8");
        this.add("0C:30:21");
        this.add("0C:3B:50");
        this.add("0C:3E:9F");

        this.add("0C:4D:E9");
        this.add("0C:51:01");
        this.add("0C:74:C2");
        this.add("0C:77:1A");

        this.add("0C:BC:9F");
        this.add("0C:D7:46");
        this.add("0C:E4:41");
        // When two strings land in the same bucket, the set tells them apart with equals. Which
        // entries happen to share a bucket affects only speed, never whether contains returns true
        // or false.
        this.add("10:00:20");

        this.add("10:1C:0C");
        this.add("10:29:59");
        this.add("10:30:25");
        this.add("10:40:F3");

        this.add("10:41:7F");
        this.add("10:93:E9");
        this.add("10:94:BB");
        this.add("10:9A:DD");

        this.add("10:B9:C4");
        this.add("10:CE:E9");
        this.add("10:DD:B1");
        this.add("14:10:9F");


        this.add("14:20:5E");
        this.add("14:2D:4D");
        this.add("14:5A:05");
        this.add("14:60:CB");

        this.add("14:7D:DA");
        this.add("14:87:6A");
        this.add("14:88:E6");
        this.add("14:8F:C6");

        this.add("14:94:6C");
        this.add("14:95:CE");
        this.add("14:98:77");
        this.add("14:99:E2");

        this.add("14:9D:99");
        this.add("14:BD:61");
        this.add("14:C2:13");
        this.add("14:C8:8B");

        this.add("14:D0:0D");
        this.add("14:D1:9E");
        this.add("14:F2:87");
        this.add("18:20:32");

        this.add("18:34:51");
        this.add("18:3E:EF");
        this.add("18:55:E3");
        this.add("18:56:C3");

        this.add("18:65:90");
        this.add("18:7E:B9");
        this.add("18:81:0E");
        this.add("18:9E:FC");

        this.add("18:AF:61");
        this.add("18:AF:8F");
        this.add("18:E7:B0");
        this.add("18:E7:F4");

        this.add("18:EE:69");
        this.add("18:F1:D8");
        // A traced lookup: contains("18:F6:43") computes the string's hashCode, mixes its high
        // bits into the low ones, picks a bucket from the low bits, then compares with equals
        // against the entries in that bucket. It returns true because this exact literal was added
        // here.
        this.add("18:F6:43");
        this.add("18:FA:B7");

        this.add("1C:0D:7D");
        this.add("1C:1A:C0");
        this.add("1C:36:BB");
        this.add("1C:57:DC");

        this.add("1C:5C:F2");
        this.add("1C:6A:76");
        this.add("1C:71:25");
        this.add("1C:86:82");

        this.add("1C:91:48");
        this.add("1C:91:80");
        this.add("1C:9E:46");
        this.add("1C:AB:A7");

        this.add("1C:B3:C9");
        this.add("1C:E6:2B");
        this.add("20:0E:2B");
        this.add("20:1A:94");

        this.add("20:32:C6");
        this.add("20:37:A5");
        this.add("20:3C:AE");
        this.add("20:69:80");

        this.add("20:76:8F");
        this.add("20:78:CD");
        this.add("20:78:F0");
        this.add("20:7D:74");

        this.add("20:9B:CD");
        this.add("20:A2:E4");
        this.add("20:A5:CB");
        this.add("20:AB:37");

        this.add("20:C9:D0");
        this.add("20:E2:A8");
        this.add("20:E8:74");
        this.add("20:EE:28");

        this.add("24:1B:7A");
        this.add("24:1E:EB");
        this.add("24:24:0E");
        this.add("24:5B:A7");

        this.add("24:5E:48");
        this.add("24:A0:74");
        this.add("24:A2:E1");
        this.add("24:AB:81");

        this.add("24:D0:DF");
        this.add("24:E3:14");
        this.add("24:F0:94");
        this.add("24:F6:77");

        this.add("28:02:44");
        this.add("28:0B:5C");
        this.add("28:37:37");
        this.add("28:5A:EB");

        this.add("28:6A:B8");
        // "28:6A:B8" and "28:6A:BA" sit side by side and differ in one hex digit. The set accepts
        // any string alike, so a mistyped literal is stored without complaint and only shows up as
        // a lookup that misses or matches the wrong prefix.
        this.add("28:6A:BA");
        this.add("28:77:F1");
        this.add("28:8E:EC");

        this.add("28:8F:F6");
        this.add("28:A0:2B");
        this.add("28:C5:38");
        this.add("28:C7:09");

        this.add("28:CF:DA");
        this.add("28:CF:E9");
        this.add("28:E0:2C");
        this.add("28:E1:4C");

        this.add("28:E7:CF");
        this.add("28:EA:2D");
        this.add("28:EC:95");
        this.add("28:ED:6A");

        this.add("28:F0:33");
        this.add("28:F0:76");
        this.add("28:FF:3C");
        this.add("2C:1F:23");

        this.add("2C:20:0B");
        this.add("2C:32:6A");
        this.add("2C:33:61");
        this.add("2C:57:CE");

        this.add("2C:61:F6");
        this.add("2C:76:00");
        this.add("2C:82:17");
        this.add("2C:B4:3A");

        this.add("2C:BC:87");
        this.add("2C:BE:08");
        this.add("2C:F0:A2");
        this.add("2C:F0:EE");

        this.add("30:10:E4");
        this.add("30:35:AD");
        this.add("30:57:14");
        this.add("30:63:6B");

        this.add("30:90:48");
        this.add("30:90:AB");
        this.add("30:D5:3E");
        this.add("30:D9:D9");

        this.add("30:F7:C5");
        this.add("34:08:BC");
        this.add("34:12:98");
        this.add("34:15:9E");

        this.add("34:28:40");
        this.add("34:31:8F");
        this.add("34:36:3B");
        this.add("34:42:62");

        this.add("34:51:C9");
        this.add("34:7C:25");
        this.add("34:A3:95");
        this.add("34:A8:EB");

        this.add("34:AB:37");
        this.add("34:C0:59");
        this.add("34:E2:FD");
        this.add("34:FD:6A");

        this.add("34:FE:77");
        this.add("38:0F:4A");
        this.add("38:48:4C");
        this.add("38:53:9C");

        this.add("38:65:B2");
        this.add("38:66:F0");
        this.add("38:71:DE");
        this.add("38:88:A4");

        this.add("38:89:2C");
        this.add("38:B5:4D");
        this.add("38:C9:86");
        this.add("38:CA:DA");

        this.add("38:EC:0D");
        this.add("38:F9:D3");
        this.add("3C:06:30");
        this.add("3C:07:54");

        this.add("3C:15:C2");
        this.add("3C:22:FB");
        this.add("3C:2E:F9");
        // "3C:2E:F9" and "3C:2E:FF" again differ only in the final digit. Because matching is
        // exact, an address whose third octet falls between them, such as "3C:2E:FC", matches
        // neither entry.
        this.add("3C:2E:FF");

        this.add("3C:39:C8");
        this.add("3C:4D:BE");
        this.add("3C:7D:0A");
        this.add("3C:A6:F6");

        this.add("3C:AB:8E");
        this.add("3C:BF:60");
        this.add("3C:CD:36");
        this.add("3C:D0:F8");

        this.add("3C:E0:72");
        this.add("40:26:19");
        this.add("40:30:04");
        this.add("40:33:1A");

        this.add("40:3C:FC");
        this.add("40:4D:7F");
        this.add("40:6C:8F");
        this.add("40:70:F5");

        this.add("40:83:1D");
        this.add("40:98:AD");
        this.add("40:9C:28");
        this.add("40:A6:D9");

        this.add("40:B3:95");
        this.add("40:BC:60");
        this.add("40:C7:11");
        this.add("40:CB:C0");

        this.add("40:D3:2D");
        this.add("40:E6:4B");
        this.add("40:ED:CF");
        this.add("40:F9:46");

        this.add("44:00:10");
        this.add("44:18:FD");
        this.add("44:1B:88");
        this.add("44:2A:60");

        this.add("44:35:83");
        this.add("44:4A:DB");
        this.add("44:4C:0C");
        this.add("44:90:BB");

        this.add("44:A8:FC");
        this.add("44:C6:5D");
        this.add("44:D8:84");
        this.add("44:DA:30");

        this.add("44:E6:6E");
        this.add("44:F0:9E");
        this.add("44:F2:1B");
        this.add("44:FB:42");

        this.add("48:26:2C");
        this.add("48:35:2B");
        this.add("48:3B:38");
        this.add("48:43:7C");

        this.add("48:4B:AA");
        this.add("48:60:BC");
        this.add("48:74:6E");
        // The set stays open after construction. The inherited remove, clear, addAll and retainAll
        // methods are unchanged, so any code holding a reference can change which prefixes match
        // for every other holder of the same instance.
        this.add("48:A1:95");

        this.add("48:A9:1C");
        this.add("48:B8:A3");
        this.add("48:BF:6B");
        this.add("48:D7:05");

        this.add("48:E9:F1");
        this.add("4C:20:B8");
        this.add("4C:2E:B4");
        this.add("4C:32:75");

        this.add("4C:56:9D");
        this.add("4C:57:CA");
        this.add("4C:6B:E8");
        this.add("4C:74:BF");

        this.add("4C:79:75");
        this.add("4C:7C:5F");
        this.add("4C:7C:D9");
        this.add("4C:8D:79");

        this.add("4C:AB:4F");
        this.add("4C:B1:99");
        this.add("4C:B9:10");
        this.add("4C:E6:C0");

        this.add("50:1F:C6");
        this.add("50:23:A2");
        this.add("50:32:37");
        this.add("50:57:8A");

        this.add("50:7A:55");
        this.add("50:7A:C5");
        this.add("50:82:D5");
        this.add("50:A6:7F");

        this.add("50:BC:96");
        this.add("50:DE:06");
        this.add("50:EA:D6");
        this.add("50:ED:3C");

        this.add("50:F4:EB");
        this.add("54:09:10");
        this.add("54:26:96");
        this.add("54:2B:8D");

        this.add("54:33:CB");
        this.add("54:4E:90");
        this.add("54:62:E2");
        this.add("54:72:4F");

        this.add("54:99:63");
        this.add("54:9F:13");
        this.add("54:AE:27");
        this.add("54:E4:3A");
        this.add("54:E6:1B");
        this.add("54:EA:A8");
        this.add("58:0A:D4");
        this.add("58:1F:AA");

        this.add("58:40:4E");
        this.add("58:55:95");
        this.add("58:55:CA");
        this.add("58:64:C4");

        this.add("58:6B:14");
        this.add("58:7F:57");
        this.add("58:B0:35");
        this.add("58:B9:65");

        this.add("58:D3:49");
        this.add("58:E2:8F");
        this.add("58:E6:BA");
        this.add("5C:09:47");

        this.add("5C:1B:F4");
        this.add("5C:1D:D9");
        this.add("5C:3E:1B");
        // HashSet is not synchronized. If any thread adds or removes entries after construction
        // while other threads call contains, that access needs outside locking, and iterating
        // while the set is changed can throw ConcurrentModificationException.
        this.add("5C:50:D9");

        this.add("5C:52:30");
        this.add("5C:52:84");
        this.add("5C:59:48");
        this.add("5C:70:17");

        this.add("5C:87:30");
        this.add("5C:8D:4E");
        this.add("5C:95:AE");
        this.add("5C:96:9D");

        this.add("5C:97:F3");
        this.add("5C:AD:CF");
        this.add("5C:E9:1E");
        this.add("5C:F5:DA");

        this.add("5C:F7:E6");
        this.add("5C:F9:38");
        this.add("60:03:08");
        this.add("60:06:E3");

        this.add("60:30:D4");
        this.add("60:33:4B");
        this.add("60:69:44");
        this.add("60:70:C0");

        this.add("60:7E:C9");
        this.add("60:83:73");
        this.add("60:8B:0E");
        this.add("60:8C:4A");

        this.add("60:92:17");
        this.add("60:93:16");
        this.add("60:95:BD");
        this.add("60:9A:C1");

        this.add("60:A3:7D");
        this.add("60:BE:C4");
        this.add("60:C5:47");
        this.add("60:D9:C7");

        this.add("60:DD:70");
        this.add("60:F4:45");
        this.add("60:F8:1D");
        this.add("60:FA:CD");

        this.add("60:FB:42");
        this.add("60:FE:C5");
        this.add("64:0B:D7");
        this.add("64:20:0C");

        this.add("64:5A:36");
        this.add("64:5A:ED");
        this.add("64:6D:2F");
        this.add("64:70:33");

        this.add("64:76:BA");
        this.add("64:9A:BE");
        this.add("64:A3:CB");
        this.add("64:A5:C3");

        this.add("64:B0:A6");
        this.add("64:B9:E8");
        this.add("64:C7:53");
        this.add("64:D2:C4");

        this.add("64:E6:82");
        this.add("68:09:27");
        this.add("68:2F:67");
        this.add("68:5B:35");

        this.add("68:64:4B");
        this.add("68:83:CB");
        this.add("68:96:7B");
        this.add("68:9C:70");

        this.add("68:A8:6D");
        this.add("68:AB:1E");
        this.add("68:AE:20");
        this.add("68:D9:3C");

        this.add("68:DB:CA");
        this.add("68:EF:43");
        this.add("68:FB:7E");
        this.add("68:FE:F7");

        this.add("6C:19:C0");
        this.add("6C:3E:6D");
        this.add("6C:40:08");
        this.add("6C:4A:85");

        this.add("6C:4D:73");
        this.add("6C:70:9F");
        this.add("6C:72:E7");
        this.add("6C:7E:67");

        this.add("6C:8D:C1");
        this.add("6C:94:F8");
        this.add("6C:96:CF");
        this.add("6C:AB:31");

        this.add("6C:B1:33");
        this.add("6C:C2:6B");
        // Inherited set equality compares contents only. A MacPrefixSet equals any other Set
        // holding exactly the same strings, and its hashCode is the sum of the entries' String
        // hash codes, so adding or removing one entry changes both results.
        this.add("6C:E5:C9");
        this.add("6C:E8:5C");

        this.add("70:11:24");
        this.add("70:14:A6");
        this.add("70:22:FE");
        this.add("70:31:7F");

        this.add("70:3C:69");
        this.add("70:3E:AC");
        this.add("70:48:0F");
        this.add("70:56:81");

        this.add("70:70:0D");
        this.add("70:73:CB");
        this.add("70:81:EB");
        this.add("70:A2:B3");

        this.add("70:AE:D5");
        this.add("70:B3:06");
        this.add("70:CD:60");
        this.add("70:DE:E2");

        this.add("70:E7:2C");
        this.add("70:EA:5A");
        this.add("70:EC:E4");
        this.add("70:EF:00");

        this.add("70:F0:87");
        this.add("74:1B:B2");
        this.add("74:31:74");
        this.add("74:42:8B");

        this.add("74:65:0C");
        this.add("74:71:8B");
        this.add("74:81:14");
        this.add("74:8D:08");

        this.add("74:8F:3C");
        this.add("74:9E:AF");
        this.add("74:B5:87");
        this.add("74:E1:B6");

        this.add("74:E2:F5");
        this.add("78:02:8B");
        this.add("78:31:C1");
        this.add("78:3A:84");

        this.add("78:4F:43");
        this.add("78:64:C0");
        this.add("78:67:D7");
        this.add("78:6C:1C");

        this.add("78:7B:8A");
        this.add("78:7E:61");
        this.add("78:88:6D");
        this.add("78:9F:70");

        this.add("78:A3:E4");
        this.add("78:CA:39");
        this.add("78:D1:62");
        this.add("78:D7:5F");

        this.add("78:E3:DE");
        this.add("78:FB:D8");
        this.add("78:FD:94");
        this.add("7C:01:91");

        this.add("7C:04:D0");
        this.add("7C:11:BE");
        this.add("7C:24:99");
        this.add("7C:29:6F");

        this.add("7C:2A:CA");
        this.add("7C:50:49");
        this.add("7C:6D:62");
        this.add("7C:6D:F8");

        this.add("7C:9A:1D");
        this.add("7C:A1:AE");
        this.add("7C:AB:60");
        this.add("7C:C1:80");

        this.add("7C:C3:A1");
        this.add("7C:C5:37");
        this.add("7C:D1:C3");
        this.add("7C:EC:B1");

        this.add("7C:F0:5F");
        this.add("7C:FA:DF");
        this.add("7C:FC:16");
        // Each new MacPrefixSet repeats every add call and builds its own table, including every
        // resize step. Code that checks many addresses can keep one instance and query it
        // repeatedly instead of constructing the set per query.
        this.add("80:00:6E");

        this.add("80:04:5F");
        this.add("80:0C:67");
        this.add("80:49:71");
        this.add("80:4A:14");

        this.add("80:54:E3");
        this.add("80:5F:C5");
        this.add("80:65:7C");
        this.add("80:82:23");

        this.add("80:92:9F");
        this.add("80:B0:3D");
        this.add("80:BE:05");
        this.add("80:D6:05");

        this.add("80:E6:50");
        this.add("80:EA:96");
        this.add("80:ED:2C");
        this.add("84:29:99");

        this.add("84:38:35");
        this.add("84:41:67");
        this.add("84:68:78");
        this.add("84:78:8B");

        this.add("84:85:06");
        this.add("84:89:AD");
        this.add("84:8C:8D");
        this.add("84:8E:0C");

        this.add("84:A1:34");
        this.add("84:AB:1A");
        this.add("84:AC:16");
        this.add("84:AD:8D");

        this.add("84:B1:53");
        this.add("84:FC:AC");
        this.add("84:FC:FE");
        this.add("88:19:08");

        this.add("88:1E:5A");
        this.add("88:1F:A1");
        this.add("88:20:0D");
        this.add("88:4D:7C");

        this.add("88:53:95");
        this.add("88:63:DF");
        this.add("88:64:40");
        this.add("88:66:5A");

        this.add("88:66:A5");
        this.add("88:6B:6E");
        this.add("88:A4:79");
        this.add("88:A9:B7");

        this.add("88:AE:07");
        this.add("88:B2:91");
        this.add("88:B9:45");
        this.add("88:C0:8B");

        this.add("88:C6:63");
        this.add("88:CB:87");
        this.add("88:E8:7F");
        this.add("88:E9:FE");

        this.add("8C:00:6D");
        this.add("8C:29:37");
        this.add("8C:2D:AA");
        this.add("8C:58:77");

        this.add("8C:7A:AA");
        this.add("8C:7B:9D");
        this.add("8C:7C:92");
        this.add("8C:85:90");

        this.add("8C:86:1E");
        this.add("8C:8E:F2");
        this.add("8C:8F:E9");
        this.add("8C:98:6B");

        this.add("8C:EC:7B");
        this.add("8C:FA:BA");
        this.add("8C:FE:57");
        this.add("90:27:E4");

        this.add("90:3C:92");
        this.add("90:60:F1");
        this.add("90:72:40");
        this.add("90:81:2A");

        this.add("90:81:58");
        this.add("90:84:0D");
        this.add("90:8C:43");
        this.add("90:8D:6C");

        this.add("90:9C:4A");
        this.add("90:A2:5B");
        this.add("90:B0:ED");
        this.add("90:B2:1F");

        this.add("90:B9:31");
        this.add("90:C1:C6");
        this.add("90:DD:5D");
        // The size method reports the number of distinct strings held. After construction, that
        // number equals the count of add calls here only while no literal appears twice.
        this.add("90:E1:7B");

        this.add("90:FD:61");
        this.add("94:0C:98");
        this.add("94:16:25");
        this.add("94:5C:9A");

        this.add("94:94:26");
        this.add("94:AD:23");
        this.add("94:B0:1F");
        this.add("94:BF:2D");

        this.add("94:E9:6A");
        this.add("94:EA:32");
        this.add("94:F6:A3");
        this.add("94:F6:D6");

        this.add("98:00:C6");
        this.add("98:01:A7");
        this.add("98:03:D8");
        this.add("98:10:E8");

        this.add("98:46:0A");
        this.add("98:50:2E");
        this.add("98:5A:EB");
        this.add("98:60:CA");

        this.add("98:69:8A");
        this.add("98:9E:63");
        this.add("98:A5:F9");
        this.add("98:B8:E3");

        this.add("98:CA:33");
        this.add("98:D6:BB");
        this.add("98:DD:60");
        this.add("98:E0:D9");

        this.add("98:F0:AB");
        this.add("98:FE:94");
        this.add("9C:04:EB");
        this.add("9C:20:7B");

        this.add("9C:28:B3");
        this.add("9C:29:3F");
        this.add("9C:35:EB");
        this.add("9C:3E:53");

        this.add("9C:4F:DA");
        this.add("9C:58:3C");
        this.add("9C:64:8B");
        this.add("9C:76:0E");
        this.add("9C:84:BF");
        this.add("9C:8B:A0");
        this.add("9C:92:4F");
        this.add("9C:E3:3F");

        this.add("9C:E6:5E");
        this.add("9C:F3:87");
        this.add("9C:F4:8E");
        this.add("9C:FC:01");

        this.add("9C:FC:28");
        this.add("A0:18:28");
        this.add("A0:3B:E3");
        this.add("A0:4E:A7");

        this.add("A0:4E:CF");
        this.add("A0:56:F3");
        this.add("A0:78:17");
        this.add("A0:99:9B");

        this.add("A0:A3:09");
        this.add("A0:D7:95");
        this.add("A0:ED:CD");
        this.add("A0:FB:C5");

        this.add("A4:31:35");
        this.add("A4:5E:60");
        this.add("A4:67:06");
        this.add("A4:77:F3");

        this.add("A4:83:E7");
        this.add("A4:B1:97");
        this.add("A4:B8:05");
        this.add("A4:C3:37");

        this.add("A4:C3:61");
        this.add("A4:C6:F0");
        this.add("A4:CF:99");
        this.add("A4:D1:8C");

        this.add("A4:D1:D2");
        this.add("A4:D9:31");
        this.add("A4:E9:75");
        this.add("A4:F1:E8");

        this.add("A8:20:66");
        this.add("A8:4A:28");
        this.add("A8:51:AB");
        this.add("A8:5B:78");

        // "A8:5B:78" and "A8:5B:B7" share their first two octets yet hash to unrelated buckets,
        // because String.hashCode mixes every character. Neighbours in this listing are not
        // neighbours in the table.
        this.add("A8:5B:B7");
        this.add("A8:5C:2C");
        this.add("A8:60:B6");
        this.add("A8:66:7F");

        this.add("A8:7C:F8");
        this.add("A8:81:7E");
        this.add("A8:86:DD");
        this.add("A8:88:08");

        this.add("A8:8E:24");
        this.add("A8:8F:D9");
        this.add("A8:91:3D");
        this.add("A8:96:8A");

        this.add("A8:AB:B5");
        this.add("A8:BB:CF");
        this.add("A8:BE:27");
        this.add("A8:FA:D8");

        this.add("A8:FE:9D");
        this.add("AC:00:7A");
        this.add("AC:15:F4");
        this.add("AC:1D:06");

        this.add("AC:1F:74");
        this.add("AC:29:3A");
        this.add("AC:3C:0B");
        this.add("AC:49:DB");

        this.add("AC:61:EA");
        this.add("AC:7F:3E");
        this.add("AC:87:A3");
        this.add("AC:88:FD");

        this.add("AC:90:85");
        this.add("AC:BC:32");
        this.add("AC:BC:B5");
        this.add("AC:C9:06");

        this.add("AC:CF:5C");
        this.add("AC:E4:B5");
        this.add("AC:FD:EC");
        this.add("B0:19:C6");

        this.add("B0:34:95");
        this.add("B0:35:B5");
        this.add("B0:3F:64");
        this.add("B0:48:1A");

        this.add("B0:65:BD");
        this.add("B0:67:B5");
        this.add("B0:70:2D");
        this.add("B0:8C:75");

        this.add("B0:9F:BA");
        this.add("B0:BE:83");
        this.add("B0:CA:68");
        this.add("B0:DE:28");

        this.add("B0:E5:EF");
        this.add("B0:E5:F9");
        this.add("B0:F1:D8");
        this.add("B4:18:D1");

        this.add("B4:19:74");
        this.add("B4:1B:B0");
        this.add("B4:40:A4");
        this.add("B4:4B:D2");

        this.add("B4:56:E3");
        this.add("B4:85:E1");
        this.add("B4:8B:19");
        this.add("B4:9C:DF");

        this.add("B4:F0:AB");
        this.add("B4:F6:1C");
        this.add("B4:FA:48");
        this.add("B8:09:8A");

        this.add("B8:14:4D");
        this.add("B8:17:C2");
        this.add("B8:21:1C");
        this.add("B8:2A:A9");

        this.add("B8:37:4A");
        this.add("B8:41:A4");
        this.add("B8:44:D9");
        this.add("B8:49:6D");

        this.add("B8:53:AC");
        this.add("B8:5D:0A");
        this.add("B8:63:4D");
        this.add("B8:78:2E");

        this.add("B8:7B:C5");
        this.add("B8:81:FA");
        this.add("B8:8D:12");
        this.add("B8:90:47");

        this.add("B8:B2:F8");
        this.add("B8:C1:11");
        this.add("B8:C7:5D");
        this.add("B8:E6:0C");

        this.add("B8:E8:56");
        this.add("B8:F1:2A");
        this.add("B8:F6:B1");
        this.add("B8:FF:61");

        this.add("BC:09:63");
        this.add("BC:3B:AF");
        this.add("BC:4C:C4");
        this.add("BC:52:B7");

        this.add("BC:54:36");
        this.add("BC:67:78");
        this.add("BC:6C:21");
        this.add("BC:89:A7");

        this.add("BC:92:6B");
        this.add("BC:9F:EF");
        this.add("BC:A5:A9");
        this.add("BC:A9:20");

        this.add("BC:B8:63");
        this.add("BC:D0:74");
        this.add("BC:E1:43");
        this.add("BC:EC:5D");

        this.add("BC:FE:D9");
        this.add("C0:1A:DA");
        this.add("C0:2C:5C");
        this.add("C0:44:42");

        this.add("C0:63:94");
        this.add("C0:84:7A");
        this.add("C0:95:6D");
        this.add("C0:9A:D0");

        this.add("C0:9F:42");
        this.add("C0:A5:3E");
        this.add("C0:A6:00");
        this.add("C0:B6:58");

        this.add("C0:CC:F8");
        this.add("C0:CE:CD");
        this.add("C0:D0:12");
        this.add("C0:E8:62");

        this.add("C0:F2:FB");
        this.add("C4:0B:31");
        this.add("C4:12:34");
        this.add("C4:14:11");

        this.add("C4:2A:D0");
        this.add("C4:2C:03");
        this.add("C4:35:D9");
        this.add("C4:61:8B");

        this.add("C4:84:66");
        this.add("C4:91:0C");
        this.add("C4:98:80");
        this.add("C4:AC:AA");

        this.add("C4:B3:01");
        this.add("C4:C3:6B");
        this.add("C8:1E:E7");
        this.add("C8:2A:14");

        this.add("C8:33:4B");
        this.add("C8:3C:85");
        this.add("C8:69:CD");
        this.add("C8:6F:1D");

        this.add("C8:85:50");
        this.add("C8:89:F3");
        this.add("C8:B1:CD");
        // Entries only need to be strings in the agreed eight-character form. Adding a new prefix
        // means one more add call in this constructor. Placing it by hex order keeps it easy to
        // find, though the set behaves the same wherever the line goes.
        this.add("C8:B5:B7");

        this.add("C8:BC:C8");
        this.add("C8:D0:83");
        this.add("C8:E0:EB");
        this.add("C8:F6:50");

        this.add("CC:08:8D");
        this.add("CC:08:E0");
        this.add("CC:20:E8");
        this.add("CC:25:EF");

        this.add("CC:29:F5");
        this.add("CC:2D:B7");
        this.add("CC:44:63");
        this.add("CC:66:0A");

        this.add("CC:69:FA");
        this.add("CC:78:5F");
        this.add("CC:C7:60");
        this.add("CC:C9:5D");

        this.add("CC:D2:81");
        this.add("D0:03:4B");
        this.add("D0:23:DB");
        this.add("D0:25:98");

        this.add("D0:2B:20");
        this.add("D0:33:11");
        this.add("D0:3F:AA");
        this.add("D0:4F:7E");

        this.add("D0:65:44");
        this.add("D0:81:7A");
        this.add("D0:88:0C");
        this.add("D0:A6:37");

        this.add("D0:C5:F3");
        this.add("D0:D2:3C");
        this.add("D0:D2:B0");
        this.add("D0:DA:D7");

        this.add("D0:E1:40");
        this.add("D4:46:E1");
        this.add("D4:57:63");
        this.add("D4:61:9D");

        this.add("D4:61:DA");
        this.add("D4:68:AA");
        this.add("D4:90:9C");
        this.add("D4:9A:20");

        this.add("D4:A3:3D");
        this.add("D4:DC:CD");
        this.add("D4:F4:6F");
        // "D4:F4:6F" and "D4:FB:8E" differ from the second octet on. Only equal strings match, so
        // a prefix shared in the first octet alone does not make an address match either entry.
        this.add("D4:FB:8E");

        this.add("D8:00:4D");
        this.add("D8:1C:79");
        this.add("D8:1D:72");
        this.add("D8:30:62");

        this.add("D8:4C:90");
        this.add("D8:8F:76");
        this.add("D8:96:95");
        this.add("D8:9E:3F");

        this.add("D8:A2:5E");
        this.add("D8:BB:2C");
        this.add("D8:BE:1F");
        this.add("D8:CF:9C");

        this.add("D8:D1:CB");
        this.add("D8:DC:40");
        this.add("D8:DE:3A");
        this.add("DC:08:0F");

        this.add("DC:0C:5C");
        this.add("DC:2B:2A");
        this.add("DC:2B:61");
        this.add("DC:37:14");

        this.add("DC:41:5F");
        this.add("DC:52:85");
        this.add("DC:53:92");
        this.add("DC:56:E7");

        this.add("DC:80:84");
        this.add("DC:86:D8");
        this.add("DC:9B:9C");
        this.add("DC:A4:CA");

        this.add("DC:A9:04");
        this.add("DC:B5:4F");
        this.add("DC:D3:A2");
        this.add("DC:F4:CA");

        this.add("E0:2B:96");
        this.add("E0:33:8E");
        this.add("E0:5F:45");
        this.add("E0:66:78");

        this.add("E0:6D:17");
        this.add("E0:89:7E");
        this.add("E0:92:5C");
        this.add("E0:AC:CB");

        this.add("E0:B5:2D");
        this.add("E0:B5:5F");
        this.add("E0:B9:BA");
        this.add("E0:C7:67");

        this.add("E0:C9:7A");
        this.add("E0:EB:40");
        this.add("E0:F5:C6");
        this.add("E0:F8:47");

        this.add("E4:25:E7");
        this.add("E4:2B:34");
        this.add("E4:50:EB");
        this.add("E4:76:84");

        this.add("E4:8B:7F");
        this.add("E4:90:FD");
        this.add("E4:98:D6");
        this.add("E4:9A:79");

        this.add("E4:9A:DC");
        this.add("E4:9C:67");
        this.add("E4:B2:FB");
        this.add("E4:C6:3D");

        this.add("E4:CE:8F");
        this.add("E4:E0:A6");
        this.add("E4:E4:AB");
        this.add("E8:04:0B");

        this.add("E8:06:88");
        this.add("E8:1C:D8");
        this.add("E8:36:17");
        this.add("E8:5F:02");

        this.add("E8:78:65");
        this.add("E8:7F:95");
        this.add("E8:80:2E");
        this.add("E8:81:52");

        this.add("E8:85:4B");
        this.add("E8:8D:28");
        this.add("E8:A7:30");
        this.add("E8:B2:AC");

        this.add("E8:FB:E9");
        this.add("EC:26:51");
        this.add("EC:28:D3");
        this.add("EC:2C:E2");
        this.add("EC:35:86");
        this.add("EC:42:CC");
        this.add("EC:85:2F");
        // "EC:85:2F" and "EC:A9:07" are kept as exact strings like the rest. A caller that builds
        // its prefix with String.format must use uppercase hex with two digits per octet, as in
        // %02X, or its lookups miss here.
        this.add("EC:A9:07");

        this.add("EC:AD:B8");
        this.add("EC:CE:D7");
        this.add("F0:18:98");
        this.add("F0:1F:C7");

        this.add("F0:24:75");
        this.add("F0:2F:4B");
        this.add("F0:5C:D5");
        this.add("F0:76:6F");

        this.add("F0:78:07");
        this.add("F0:79:60");
        this.add("F0:98:9D");
        this.add("F0:99:B6");

        this.add("F0:99:BF");
        this.add("F0:A3:5A");
        this.add("F0:B0:E7");
        this.add("F0:B3:EC");

        this.add("F0:B4:79");
        this.add("F0:C1:F1");
        this.add("F0:C3:71");
        this.add("F0:C7:25");

        this.add("F0:CB:A1");
        this.add("F0:D1:A9");
        this.add("F0:D7:93");
        this.add("F0:DB:E2");

        this.add("F0:DB:F8");
        // "F0:DB:E2", "F0:DB:F8" and "F0:DC:E2" show that no octet is matched on its own.
        // "F0:DB:E2" and "F0:DC:E2" share their first and last octets, yet the set keeps them as
        // two unrelated members.
        this.add("F0:DC:E2");
        this.add("F0:F6:1C");
        this.add("F4:06:16");

        this.add("F4:0E:01");
        // "F4:0E:01" and "F4:0F:24" differ in the middle octet. A caller that cut the address to
        // the wrong length, say seven characters, would get "F4:0E:0" and miss both entries.
        this.add("F4:0F:24");
        this.add("F4:1B:A1");
        this.add("F4:21:CA");

        this.add("F4:31:C3");
        this.add("F4:34:F0");
        this.add("F4:37:B7");
        this.add("F4:5C:89");

        this.add("F4:65:A6");
        this.add("F4:AF:E7");
        this.add("F4:BE:EC");
        this.add("F4:D4:88");

        this.add("F4:DB:E3");
        this.add("F4:F1:5A");
        this.add("F4:F9:51");
        this.add("F8:03:77");

        this.add("F8:10:93");
        this.add("F8:1E:DF");
        this.add("F8:27:93");
        this.add("F8:2D:7C");

        this.add("F8:38:80");
        this.add("F8:4D:89");
        this.add("F8:4E:73");
        this.add("F8:62:14");

        this.add("F8:66:5A");
        this.add("F8:6F:C1");
        this.add("F8:7D:76");
        this.add("F8:87:F1");

        this.add("F8:95:EA");
        this.add("F8:B1:DD");
        this.add("F8:C3:CC");
        this.add("F8:E9:4E");

        this.add("F8:FF:C2");
        this.add("FC:18:3C");
        this.add("FC:1D:43");
        this.add("FC:25:3F");

        this.add("FC:2A:9C");
        this.add("FC:4E:A4");
        this.add("FC:66:CF");
        this.add("FC:AA:81");

        this.add("FC:B6:D8");
        this.add("FC:D8:48");
        this.add("FC:E2:6C");
        // As the count grows past each load threshold, the table keeps doubling. For example, once
        // the size passes 384 on a 512-slot table, the next add triggers a rehash into 1024 slots.
        // Expected lookup time stays constant either way.
        this.add("FC:E9:98");


        // This final entry ends the constructor's work, and no field or further step follows. Once
        // construction returns, the set holds every literal above and nothing else until a caller
        // changes it through the inherited methods.
        this.add("FC:FC:48");


    }


}
