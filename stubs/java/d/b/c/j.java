// Stand-in for the library copy d.b.c.j (AppCompatActivity), the base class of every screen: a plain Activity.
package d.b.c;

import android.app.Activity;

public class j extends Activity {
}
