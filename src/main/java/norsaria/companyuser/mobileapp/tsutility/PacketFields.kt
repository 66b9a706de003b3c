package norsaria.companyuser.mobileapp.tsutility

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream

/**
 * The binary layout of the app's byte request bodies: the fields one after another, big-endian;
 * an Int as 4 bytes, a Long as 8, a String as its UTF-8 byte count (4 bytes) and the bytes
 * (null as empty), a ByteArray as its size (4 bytes) and the bytes.
 */
internal fun packFields(vararg fields: Any?): ByteArray {
    val bytes = ByteArrayOutputStream()
    DataOutputStream(bytes).use { out ->
        for (field in fields) {
            when (field) {
                is Int -> out.writeInt(field)
                is Long -> out.writeLong(field)
                is ByteArray -> out.writeInt(field.size).also { out.write(field) }
                null, is String -> (field as String? ?: "").toByteArray(Charsets.UTF_8).let {
                    out.writeInt(it.size)
                    out.write(it)
                }
                else -> throw IllegalArgumentException("unsupported field ${field::class.java}")
            }
        }
    }
    return bytes.toByteArray()
}
