// Stand-in for MoPub's MoPubReward: the reward a completed video earns.
package com.mopub.common;

public class MoPubReward {
}
