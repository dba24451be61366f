/*
 * Read-only holder for the update check's answer: getInfo returns the nested Info, whose one
 * boolean flag is read through isCan_withdraw.
 */
package auto.text.repeater.free.MyBean;

/**
 * The update server's data: info.can_withdraw is true while the installed version may stay.
 */
public class UpDataBean {

    private Info info;

    public Info getInfo() {
        return info;
    }

    public static class Info {

        private boolean can_withdraw;

        public boolean isCan_withdraw() {
            return can_withdraw;
        }
    }
}
