/*
 * Qualifier annotations that tell apart injected values of the same type; three of them select
 * which coroutine dispatcher a CoroutineContext is.
 */
package norsaria.companyuser.mobileapp.di

object Qualifier {
    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class MainDispatcher

    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class IoDispatcher

    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class DefaultDispatcher

    /** The RetrofitService on AppWebAddress.b_rest. */
    @javax.inject.Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class Rest
}
