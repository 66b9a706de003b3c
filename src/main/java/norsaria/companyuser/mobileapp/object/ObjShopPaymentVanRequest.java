/*
 * An empty Gson model for a shop payment VAN request.
 */
package norsaria.companyuser.mobileapp.object;

public class ObjShopPaymentVanRequest
{
}
