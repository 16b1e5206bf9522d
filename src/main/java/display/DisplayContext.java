package display;

/**
 * The sizes of the surface that app/danmaku's renderers draw on: the height of one barrage line
 * and the screen width that a right-scrolling item leaves past.
 */
public class DisplayContext {
    public float lineHeight;
    public float screenWidth;

    public DisplayContext(float lineHeight, float screenWidth) {
        this.lineHeight = lineHeight;
        this.screenWidth = screenWidth;
    }
}
