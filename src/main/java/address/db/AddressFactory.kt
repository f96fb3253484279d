/*
 * Builds Address values from ten column values, either through create or by calling an instance as
 * a ten-argument function, which forwards to create. The kind chosen at construction only selects
 * a when branch. Every branch passes the arguments unchanged and in the same order to the Address
 * constructor, so the three shared instances in the companion object give identical results.
 */
package address.db

/**
 * Creates [Address] rows; [kind] selects one of three variants that all behave alike.
 */
class AddressFactory(private val kind: Int) :
    Function10<Short, String, String, String, String?, String, String?, String, Short, Short, Address> {
    fun create(
        identifier: Short,
        city: String,
        country_code: String,
        created_at: String,
        district: String?,
        street: String,
        flat: String?,
        zip: String,
        priority: Short,
        status: Short): Address {
        // Kinds 0 and 1 have their own branches; any other value, including a negative one, falls
        // to else.
        return when(kind) {
            0 -> {
                Address(
                    identifier,
                    city,
                    country_code,
                    created_at,
                    district,
                    street,
                    flat,
                    zip,
                    priority,
                    status
                )
            }
            1 -> {
                Address(
                    identifier,
                    city,
                    country_code,
                    created_at,
                    district,
                    street,
                    flat,
                    zip,
                    priority,
                    status
                )
            }
            else -> {
                Address(
                    identifier,
                    city,
                    country_code,
                    created_at,
                    district,
                    street,
                    flat,
                    zip,
                    priority,
                    status
                )
            }
        }
    }

    /**
     * Implements Function10 so the factory can be passed to code that expects a plain function.
     * For every kind the call ends in create with the same arguments.
     */
    override fun invoke(
        identifier: Short,
        city: String,
        country_code: String,
        created_at: String,
        district: String?,
        street: String,
        flat: String?,
        zip: String,
        priority: Short,
        status: Short): Address {
        return when(kind) {
            0 -> create(identifier, city, country_code, created_at, district, street, flat, zip, priority, status)
            1 -> create(identifier, city, country_code, created_at, district, street, flat, zip, priority, status)
            else -> create(identifier, city, country_code, created_at, district, street, flat, zip, priority, status)
        }
    }

    /**
     * Shared instances for kinds 0, 1 and 2; kind 2 reaches create through the else branch.
     */
    companion object {
        @JvmField
        val plainFactory = AddressFactory(0)

        @JvmField
        val alternateFactory = AddressFactory(1)

        @JvmField
        val thirdFactory = AddressFactory(2)
    }
}
