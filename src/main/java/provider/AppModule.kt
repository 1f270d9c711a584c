/*
 * Builds the app's shared networking and storage objects as Hilt singletons, each created once per
 * application. The networking chain runs Application to TinyDB to BasicAuthInterceptor to
 * OkHttpClient to Retrofit to ApiService: each provider takes the previous one's result as a
 * parameter, so Hilt builds them in that order. The two Room databases depend only on the
 * Application.
 */
package provider

import analytics.TinyDB
import android.app.Application
import androidx.room.Room
import app.courses.data.DbConstants
import app.network.AuthHeaderInterceptor
import com.zendeno.coreapp.data.database.AppDatabase
import com.zendeno.coreapp.data.testDatabase.AppTestDatabase
import config.AppConfigHolder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import k3.BasicAuthInterceptor
import okhttp3.OkHttpClient
import remote.ApiService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * App-wide singletons; the factories in this package (RetrofitProvider, ApiServiceProvider, ...)
 * call these methods. The API base URL is BasicConfig.apiBaseUrl from assets/configuration.json,
 * which the application loads into AppConfigHolder before anything is injected.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun provideTinyDB(application: Application): TinyDB = TinyDB(application)

    @Provides
    @Singleton
    fun provideBasicAuthInterceptor(application: Application, tinyDB: TinyDB): BasicAuthInterceptor =
        BasicAuthInterceptor(application, tinyDB)

    /**
     * OkHttp runs application interceptors in the order they are added, so BasicAuthInterceptor
     * sees each request before AuthHeaderInterceptor does. Connect, read and write each time out
     * after 60 seconds.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(basicAuthInterceptor: BasicAuthInterceptor): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(basicAuthInterceptor)
            .addInterceptor(AuthHeaderInterceptor())
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()

    /**
     * The config must be loaded before this runs. If it is not, orEmpty passes an empty string,
     * which Retrofit rejects as a base URL. Retrofit also requires the base URL to end in "/".
     */
    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(AppConfigHolder.getBasicConfig()?.apiBaseUrl.orEmpty())
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    /**
     * Retrofit builds a runtime implementation of the ApiService interface, and every call goes
     * through the client above.
     */
    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)

    /**
     * No migration fallback is set here, so a schema version change with no Migration makes Room
     * throw when it opens this database.
     */
    @Provides
    @Singleton
    fun provideAppDatabase(application: Application): AppDatabase =
        Room.databaseBuilder(application, AppDatabase::class.java, DbConstants.DATABASE_NAME).build()

    /**
     * Unlike the main database, a version change with no Migration drops and recreates this
     * database's tables, so the stored data is lost.
     */
    @Provides
    @Singleton
    fun provideAppTestDatabase(application: Application): AppTestDatabase =
        Room.databaseBuilder(application, AppTestDatabase::class.java, DbConstants.TEST_DATABASE_NAME)
            .fallbackToDestructiveMigration()
            .build()
}
