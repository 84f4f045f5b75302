package unnamed;

/** What the trash target (OverlayController) tells the FloatingViewManager about a drag. */
public interface DragCallback {
  /** The trash has closed after a drag that ended at x: the next drag may start. */
  void onDragStarted(int x);

  /** A drag starts: the trash asks for the size and shape of the dragged view (setBounds). */
  void updateBounds();

  /** The trash changed its state: 0 idle, 1 open while a drag runs, 2 closing, 3 closed at once. */
  void onDragStateChanged(int state);
}
