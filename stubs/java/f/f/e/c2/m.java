// Stand-in for IronSource's f.f.e.c2.m (a rewarded-video placement); used only as a type.
package f.f.e.c2;

public class m {
}
