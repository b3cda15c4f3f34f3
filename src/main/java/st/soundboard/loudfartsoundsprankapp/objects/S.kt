/*
 * Gathers the app's compile-time constants in nested singleton objects. Key holds string keys for
 * intents, dialog results and stored settings. Tag holds list and tag identifiers, Val holds theme
 * color codes, and Code holds numeric sound codes. SettingsApp reads stored values through the Key
 * settings strings and maps the Val theme codes to styles, so these two objects must stay in step.
 */
package st.soundboard.loudfartsoundsprankapp.objects

/**
неизменяемые переменные для статических ссылок
 */
object S {

    //различные интенты, тэги и пр. константные значения
    object Key {
        /**
         * All Key values are const strings. The SETTINGS_ ones name entries in SharedPreferences,
         * so changing a string (not the constant's name) makes the app miss values already saved
         * under the old string.
         */
        const val JSON_FAVORITES = "JSON_FAVORITES" //работа с интентами
        const val RATING_USER_SELECT = "KEY_RATING_USER_SELECT" //оценка пользователя. пользователь поставил оценку в диалоговом окне оценки приложения
        const val REQUEST  = "KEY_REQUEST" //вернулся результат открытия настроек
        const val REQUEST_BOTTOM_SHEET_MENU = "REQUEST_BOTTOM_SHEET_MENU" //результат выбора из диалогового окна с нижним меню
        const val POSITION  = "KEY_POSITION" //"key" - позиция для интента
        const val NAME_ID  = "KEY_NAME" //"key"
        const val TAG  = "KEY_TAG" //"key"
        /**
         * SettingsApp.load reads this as a Boolean and uses true when the key is absent.
         */
        const val SETTINGS_IN_APP_REVIEW = "KEY_SETTINGS_IN_APP_REVIEW" //"key" - в настройках установлен флаг использования in-app review
        const val SETTINGS_IN_APP_REVIEW_TIME = "KEY_SETTINGS_IN_APP_REVIEW_TIME" //"key" - время показа диалога рейтинга
        /**
         * The stored string differs from the constant's name. SettingsApp reads the flag by the
         * string, so renaming the constant is harmless, but editing the string resets the flag to
         * its default of true.
         */
        const val SETTINGS_SHOW_REQUEST_PERMISSION_NOTIFICATION = "KEY_SETTINGS_POST_NOTIFICATION" //"key" - флаг показывать диалоговое окно запроса разрешения оповещений
        const val SETTINGS_THEME = "KEY_SETTINGS_THEME"//"key" - тема приложения
        /**
         * SettingsApp reads this with getLong and a default of 15000, so the stored value must be
         * written as a Long, not an Int.
         */
        const val SETTINGS_TIMER_DURATION = "KEY_SETTINGS_TIMER_DURATION"//"key" - длительность таймера

        const val REVIEW  = "KEY_REVIEW" //"key" - запрос на показ диалога рейтинга
    }

    //значения тэгов
    object Tag {
        /**
         * The three list tags are plain Ints told apart only by value, so they must stay distinct;
         * any Int can be passed where a list tag is expected.
         */
        const val LIST_FART = 0
        const val LIST_BURP = 1
        const val LIST_FAVORITES = 2
        const val DIALOG = "TAG_DIALOG"
        const val LOG = "TAG_LOG"
    }

    //значения ключей
    object Val {
        //тема приложения
        const val SETTINGS_THEME_COLOR_DEFAULT = 0
        /**
         * Theme codes run from 0 to 5, with DEFAULT as 0 on the line above.
         * SettingsApp.setMainTheme maps each code to a style and sends any other number, say 9, to
         * the default style, so a new color needs both a constant here and a branch there.
         */
        const val SETTINGS_THEME_COLOR_BLUE = 1
        const val SETTINGS_THEME_COLOR_CYAN = 2
        const val SETTINGS_THEME_COLOR_RED = 3
        const val SETTINGS_THEME_COLOR_PURPLE = 4
        const val SETTINGS_THEME_COLOR_PINK = 5
    }

    //коды - внутренний код для распознавания звуков
    object Code {
        /**
         * Each code equals its numeric suffix, so SOUND_042 is 42, and the codes run from 1 to 123
         * with no 0 and no gaps. As const val, they are inlined into callers at compile time.
         */
        const val SOUND_001 = 1
        const val SOUND_002 = 2
        const val SOUND_003 = 3
        const val SOUND_004 = 4
        const val SOUND_005 = 5
        const val SOUND_006 = 6
        const val SOUND_007 = 7
        const val SOUND_008 = 8
        const val SOUND_009 = 9
        const val SOUND_010 = 10
        const val SOUND_011 = 11
        const val SOUND_012 = 12
        const val SOUND_013 = 13
        const val SOUND_014 = 14
        const val SOUND_015 = 15
        const val SOUND_016 = 16
        const val SOUND_017 = 17
        const val SOUND_018 = 18
        const val SOUND_019 = 19
        const val SOUND_020 = 20
        const val SOUND_021 = 21
        const val SOUND_022 = 22
        const val SOUND_023 = 23
        const val SOUND_024 = 24
        const val SOUND_025 = 25
        const val SOUND_026 = 26
        const val SOUND_027 = 27
        const val SOUND_028 = 28
        const val SOUND_029 = 29
        const val SOUND_030 = 30
        const val SOUND_031 = 31
        const val SOUND_032 = 32
        const val SOUND_033 = 33
        const val SOUND_034 = 34
        const val SOUND_035 = 35
        const val SOUND_036 = 36
        const val SOUND_037 = 37
        const val SOUND_038 = 38
        const val SOUND_039 = 39
        const val SOUND_040 = 40
        const val SOUND_041 = 41
        const val SOUND_042 = 42
        const val SOUND_043 = 43
        const val SOUND_044 = 44
        const val SOUND_045 = 45
        const val SOUND_046 = 46
        const val SOUND_047 = 47
        const val SOUND_048 = 48
        const val SOUND_049 = 49
        const val SOUND_050 = 50
        const val SOUND_051 = 51
        const val SOUND_052 = 52
        const val SOUND_053 = 53
        const val SOUND_054 = 54
        const val SOUND_055 = 55
        const val SOUND_056 = 56
        const val SOUND_057 = 57
        const val SOUND_058 = 58
        const val SOUND_059 = 59
        const val SOUND_060 = 60
        const val SOUND_061 = 61
        const val SOUND_062 = 62
        const val SOUND_063 = 63
        const val SOUND_064 = 64
        const val SOUND_065 = 65
        const val SOUND_066 = 66
        const val SOUND_067 = 67
        const val SOUND_068 = 68
        const val SOUND_069 = 69
        const val SOUND_070 = 70
        const val SOUND_071 = 71
        const val SOUND_072 = 72
        const val SOUND_073 = 73
        const val SOUND_074 = 74
        const val SOUND_075 = 75
        const val SOUND_076 = 76
        const val SOUND_077 = 77
        const val SOUND_078 = 78
        const val SOUND_079 = 79
        const val SOUND_080 = 80
        const val SOUND_081 = 81
        const val SOUND_082 = 82
        const val SOUND_083 = 83
        const val SOUND_084 = 84
        const val SOUND_085 = 85
        const val SOUND_086 = 86
        const val SOUND_087 = 87
        const val SOUND_088 = 88
        const val SOUND_089 = 89
        const val SOUND_090 = 90
        const val SOUND_091 = 91
        const val SOUND_092 = 92
        const val SOUND_093 = 93
        const val SOUND_094 = 94
        const val SOUND_095 = 95
        const val SOUND_096 = 96
        const val SOUND_097 = 97
        const val SOUND_098 = 98
        const val SOUND_099 = 99
        const val SOUND_100 = 100
        const val SOUND_101 = 101
        const val SOUND_102 = 102
        const val SOUND_103 = 103
        const val SOUND_104 = 104
        const val SOUND_105 = 105
        const val SOUND_106 = 106
        const val SOUND_107 = 107
        const val SOUND_108 = 108
        const val SOUND_109 = 109
        const val SOUND_110 = 110
        const val SOUND_111 = 111
        const val SOUND_112 = 112
        const val SOUND_113 = 113
        const val SOUND_114 = 114
        const val SOUND_115 = 115
        const val SOUND_116 = 116
        const val SOUND_117 = 117
        const val SOUND_118 = 118
        const val SOUND_119 = 119
        const val SOUND_120 = 120
        const val SOUND_121 = 121
        const val SOUND_122 = 122
        /**
         * The highest code, 123, equals the number of SOUND_ constants because the sequence starts
         * at 1 with no gaps.
         */
        const val SOUND_123 = 123
    }
}
