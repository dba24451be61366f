/*
 * Wraps one emoticon string, which stays null until setEmoticon stores a value.
 */
package auto.text.repeater.free.MyBean;

public class TextEmoticonBean {

    private String emoticon;

    public String getEmoticon() {
        return emoticon;
    }

    public void setEmoticon(String emoticon) {
        this.emoticon = emoticon;
    }
}
