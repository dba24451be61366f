/*
 * Mutable holder for three boolean switches and an int time; with no constructor of its own, every
 * flag starts false and time starts 0 until a setter changes it.
 */
package auto.text.repeater.free.MyBean;

public class ConfigBean {

    private boolean clearance;
    private boolean exit;
    private boolean index;
    /**
     * Plain int with no unit or range enforced by this class.
     */
    private int time;

    public int getTime() {
        return time;
    }

    public boolean isClearance() {
        return clearance;
    }

    public boolean isExit() {
        return exit;
    }

    public boolean isIndex() {
        return index;
    }

    public void setClearance(boolean clearance) {
        this.clearance = clearance;
    }

    public void setExit(boolean exit) {
        this.exit = exit;
    }

    public void setIndex(boolean index) {
        this.index = index;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
