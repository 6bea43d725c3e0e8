package listener;

/** A tap on the item at a position of a media-picker list. */
public interface OnMediaClickListener {
    void onClick(int position);
}
