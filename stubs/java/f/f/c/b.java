// Stand-in for IronSource's f.f.c.b (an analytics event: id and data).
package f.f.c;

import org.json.JSONObject;

public class b {

    public int a;
    public JSONObject b;

    public b(int id, JSONObject data) {
        this.a = id;
        this.b = data;
    }

    @Override
    public String toString() {
        return "event " + a + " " + b;
    }
}
