// Stand-in for the host SDK's listener of a key-control result.
package com.hn.union.hnu.spg.intface;

import org.json.JSONObject;

public interface IHNKeyControlResultListener {

    void onSuccess(JSONObject object);

    void onFailure(String error);
}
