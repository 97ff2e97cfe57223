// Stand-in for the host ad SDK's mark of a channel plug-in that registers with Ut.addSub.
package com.hn.union.ad.sdk.platform;

public interface IHNSub {
}
