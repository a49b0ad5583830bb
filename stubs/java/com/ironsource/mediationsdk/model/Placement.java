// Stand-in for IronSource's com.ironsource.mediationsdk.model.Placement (a rewarded-video placement); used only as a type.
package com.ironsource.mediationsdk.model;

public class Placement {
}
