/*
 * Stores the chosen language code in the "setting" shared preferences and builds Contexts whose
 * resources use a given language. An empty code, which is also what getSavedLang returns when
 * nothing has been saved, means the system language is used.
 */
package com.jaltetor.bms.util

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.LocaleList
import java.util.Locale

/**
 * 全局多语言管理工具
 * 功能：保存语言、切换语言、修改上下文Context
 */
object LanguageManager {

    // SP存储key
    private const val SP_KEY_LANG = "app_language"

    /**
     * 保存用户选择的语言
     * @param langCode 语言编码
     */
    fun saveLang(context: Context, langCode: String) {
        // apply() writes to disk asynchronously, but the in-memory value changes at once, so a
        // getSavedLang call right afterwards already sees the new code.
        context.getSharedPreferences("setting", Context.MODE_PRIVATE)
            .edit().putString(SP_KEY_LANG, langCode).apply()
    }

    /**
     * 获取已保存的语言
     */
    fun getSavedLang(context: Context): String {
        return context.getSharedPreferences("setting", Context.MODE_PRIVATE)
            .getString(SP_KEY_LANG, "") ?: ""
    }

    /**
     * 重写 Context，切换为指定语言
     */
    fun wrapContext(base: Context, langCode: String): Context {
        // 语言为空则使用系统默认语言
        val code = if (langCode.isEmpty()) getSystemLang() else langCode
        // The code is used as a bare language, so "en" works, but a tag with a region is not split
        // apart.
        val locale = Locale(code)

        // Copies the configuration so the base Context's own configuration is left unchanged.
        val config = Configuration(base.resources.configuration)
        config.setLocales(LocaleList(locale))
        return base.createConfigurationContext(config)
    }

    // 获取系统默认语言
    private fun getSystemLang(): String {
        // Reads the system resources, so a language override applied to the app does not affect
        // it; index 0 is the first preferred system locale.
        return Resources.getSystem().configuration.locales[0].language
    }
}
