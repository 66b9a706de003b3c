/*
 * Bundles an int key, a string and an arbitrary object. The constructor sets all three, and all
 * three stay publicly writable.
 */
package norsaria.companyuser.mobileapp.object;

public class ObjKeyObjectPair
{
    public int key = 0;
    public String value = "";
    public Object obj = null;

    public ObjKeyObjectPair(int _key, String _value, Object _obj)
    {
        key = _key;
        value = _value;
        obj = _obj;
    }
}
