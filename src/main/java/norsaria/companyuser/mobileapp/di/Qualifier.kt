package norsaria.companyuser.mobileapp.di

import javax.inject.Qualifier as InjectQualifier

object Qualifier {
    @InjectQualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class MainDispatcher

    @InjectQualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class IoDispatcher

    @InjectQualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class DefaultDispatcher

    /** The RetrofitService on AppWebAddress.b_rest. */
    @InjectQualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class Rest
}
