// Stand-in for IronSource's f.f.e.b2.c_2 (IronSourceError: code and message).
package f.f.e.b2;

public class c_2 {

    public int a;
    public String b;

    public c_2(int code, String message) {
        this.a = code;
        this.b = message;
    }

    @Override
    public String toString() {
        return "errorCode:" + a + ", errorMessage:" + b;
    }
}
