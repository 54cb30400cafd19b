// Stand-in for a library block (transfer.TransferBlock) with a positioned header.
package transfer;

public class TransferBlock {
    public Header header;

    public static class Header {
        public int position;
    }
}
