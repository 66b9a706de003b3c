/*
 * Gson wrapper for a list of VAN companies. Each item carries only van_company_name, and the list
 * defaults to empty.
 */
package norsaria.companyuser.mobileapp.object;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ObjShopVanList
{
    public static class Item
    {
        @SerializedName("van_company_name")
        public String van_company_name = "";
    }

    @SerializedName("list")
    private ArrayList<Item> list = new ArrayList<>();

    public ArrayList<Item> getList()
    {
        return list;
    }
}
