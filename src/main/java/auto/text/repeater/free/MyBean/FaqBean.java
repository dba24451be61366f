package auto.text.repeater.free.MyBean;

import com.google.gson.annotations.SerializedName;

public class FaqBean {

    @SerializedName("A")
    private String a;//答案
    @SerializedName("I")
    private String i;
    @SerializedName("Q")
    private String q;//问题

    public String getA() {
        return a;
    }

    public String getI() {
        return i;
    }

    public String getQ() {
        return q;
    }

    public void setA(String a) {
        this.a = a;
    }

    public void setI(String i) {
        this.i = i;
    }

    public void setQ(String q) {
        this.q = q;
    }
}
