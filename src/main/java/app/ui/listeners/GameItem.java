package app.ui.listeners;

/**
 * One row of the games list; a title of "AD" marks a native ad row.
 */
public class GameItem {

    public String title;
    public String info;
    public String imageUrl;

    public GameItem(String title, String info, String imageUrl) {
        this.title = title;
        this.info = info;
        this.imageUrl = imageUrl;
    }
}
