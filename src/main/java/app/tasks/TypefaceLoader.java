/*
 * Loads typefaces from a font provider on demand and caches up to 16 created typefaces by key.
 * loadTypeface checks the cache first. On a miss it fetches the font family and reduces the family
 * status and each font file's result code to a single status. It creates and caches a typeface
 * only when all of them succeed. The shared lock guards the pending map of callback lists that
 * FontCallback drains when a result arrives.
 */
package app.tasks;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.appcompat.widget.r_2;

import collection.SimpleArrayMap;
import collection.SimpleLruCache;

import core.ProviderFetcher;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import typeface.FontProvider;

public abstract class TypefaceLoader {
    public static final ThreadPoolExecutor executor;
    public static final Object lock;
    public static final SimpleLruCache cache = new SimpleLruCache(16);
    public static final SimpleArrayMap pending = new SimpleArrayMap();

    static {
        ThreadFactoryImpl threadFactoryImpl = new ThreadFactoryImpl();
        // Core size 0, maximum 1 and an unbounded queue mean at most one worker thread, taking
        // tasks in submission order. Because core timeout is allowed, an idle thread ends after 10
        // seconds.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 10000, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), threadFactoryImpl);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        executor = threadPoolExecutor;
        lock = new Object();
    }

    public static TypefaceResult loadTypeface(String key, Context context, r_2 request, int style) {
        FontFamilyResult fontFamilyResult;
        SimpleLruCache simpleLruCache = cache;
        // A cache hit returns at once, without contacting the provider.
        Typeface typeface = (Typeface) simpleLruCache.get(key);
        if (typeface != null) {
            return new TypefaceResult(typeface);
        }
        int status = 1;
        try {
            fontFamilyResult = ProviderFetcher.fetchFonts(context, request);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing provider package gives status -1.
            return new TypefaceResult(-1);
        }
        // 0 means every font file can be used; any other value is returned as the failure reason.
        int familyStatus = fontFamilyResult.statusCode;
        if (familyStatus != 0) {
            // Family status 1 maps to -2, and any other non-zero family status maps to -3.
            status = familyStatus != 1 ? -3 : -2;
        } else {
            FontFileEntry[] fontFileEntries = (FontFileEntry[]) fontFamilyResult.fonts;
            // A successful family with no font files gives status 1, which is returned as a
            // failure.
            if (fontFileEntries == null || fontFileEntries.length == 0) {
                status = 1;
            } else {
                int length = fontFileEntries.length;
                int index = 0;
                while (true) {
                    if (index < length) {
                        // The first non-zero file code decides the result. For example, codes {0,
                        // 2, 0} stop at 2, which is returned as is; {0, -5} becomes -3; all zeros
                        // give 0.
                        status = fontFileEntries[index].resultCode;
                        if (status != 0) {
                            if (status < 0) {
                                status = -3;
                            }
                            break;
                        }
                        index++;
                    } else {
                        status = 0;
                        break;
                    }
                }
            }
        }
        if (status != 0) {
            return new TypefaceResult(status);
        }
        Typeface created = FontProvider.impl.createTypeface(context, (FontFileEntry[]) fontFamilyResult.fonts, style);
        if (created != null) {
            // The typeface is cached under key so the next call for the same key returns before
            // fetching.
            simpleLruCache.put(key, created);
            return new TypefaceResult(created);
        }
        // If creation fails, the result is -3 and nothing is cached.
        return new TypefaceResult(-3);
    }
}
