// Stand-in for the mobile ads SDK: the reward item a rewarded video grants.
package com.google.android.gms.ads.reward;

public class RewardItem {
}
