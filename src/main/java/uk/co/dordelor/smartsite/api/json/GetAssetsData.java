/*
 * Wraps the Assets array; it is also reused as Data by the scheduling replies.
 */
package uk.co.dordelor.smartsite.api.json;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetAssetsData {

    @SerializedName("Assets")
    public ArrayList<AssetResponse> data;

}
