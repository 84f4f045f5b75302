package unnamed;

/** The app's listener of a FloatingViewManager. */
public interface DragListener {
  /** A drag ended with the view's window at (x, y); inTrash when it was dropped into the trash. */
  void onDragEnd(boolean inTrash, int x, int y);

  /** The last floating view is gone (the app may then call removeAllViews). */
  void onAllOverlaysRemoved();
}
