/*
 * Describes one language choice: three text fields, an int flag icon and a selection flag that
 * callers toggle through setSelect.
 */
package auto.text.repeater.free.MyBean;

public class LangBean {

    private int flagIcon;
    private String lang;//国家
    private String langCode;//语言代号
    private String langText;//自身语言
    private boolean isSelect;

    /**
     * Leaves every field at its default (null strings, flagIcon 0, isSelect false) for filling
     * through setters.
     */
    public LangBean(){

    }
    /**
     * Same as the five-argument form except for flagIcon, which stays 0.
     */
    public LangBean(String lang, String langCode, String langText, boolean isSelect) {
        this.lang = lang;
        this.langCode = langCode;
        this.langText = langText;
        this.isSelect = isSelect;
    }

    public LangBean(String lang, String langCode, String langText, boolean isSelect,int flagIcon) {
        this.lang = lang;
        this.langCode = langCode;
        this.langText = langText;
        this.isSelect = isSelect;
        this.flagIcon = flagIcon;
    }

    public int getFlagIcon() {
        return flagIcon;
    }

    public String getLang() {
        return lang;
    }

    public String getLangCode() {
        return langCode;
    }

    public String getLangText() {
        return langText;
    }

    /**
     * Boolean accessor named after the field; it is paired with setSelect below rather than
     * setIsSelect.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setFlagIcon(int flagIcon) {
        this.flagIcon = flagIcon;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }

    public void setLangText(String langText) {
        this.langText = langText;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
