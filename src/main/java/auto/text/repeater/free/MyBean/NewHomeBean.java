/*
 * Holds one entry made of a title, an int icon and a flag read through isNew(); all three are
 * given at construction and can be changed later through setters.
 */
package auto.text.repeater.free.MyBean;

public class NewHomeBean {
    private int icon;
    private String title;
    private boolean isNew;

    /**
     * The argument order is title, icon, isNew, which differs from the field order.
     */
    public NewHomeBean(String title, int icon, boolean isNew){
        this.title = title;
        this.icon = icon;
        this.isNew = isNew;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
