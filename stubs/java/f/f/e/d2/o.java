// Stand-in for IronSource's f.f.e.d2.o (RewardedVideoListener).
package f.f.e.d2;

public interface o {

    /** The show failed. */
    void j(f.f.e.b2.c_2 error);

    /** The reward was earned for the placement. */
    void k(f.f.e.c2.m placement);

    void onRewardedVideoAdClosed();

    /** Availability changed. */
    void h(boolean available);

    void l(f.f.e.c2.m placement);

    void onRewardedVideoAdOpened();
}
