package unnamed;

/** Stand-in for the ad SDK's ad web view: keeps whether it takes touches. */
public class AdWebView {
    public boolean interactive = true;

    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }
}
