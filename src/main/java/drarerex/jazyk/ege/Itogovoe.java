package drarerex.jazyk.ege;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.exam.PurchasesManager;
import app.exam.ThemedActivity;

/**
 * This is the screen for the final-essay section. Its own code consists of the cliché button,
 * which hands a fixed HTML page to Theory_1.
 */
public class Itogovoe extends ThemedActivity {
    /**
     * MODE_PRIVATE is Context's value 0. Preference files or files opened with it are readable
     * only by this app.
     */
    public static final int DEFAULT_MODE = MODE_PRIVATE;
    /**
     * This holds text, not a boolean. Any code reading it must compare strings with equals,
     * because == compares references and may not match an equal string built at run time.
     */
    public String flag = "false";
    /**
     * This is not set in this class, so it is null until assigned. A call on it before then throws
     * NullPointerException.
     */
    public SharedPreferences preferences;
    /**
     * Like preferences, this stays null until something assigns it.
     */
    public PurchasesManager billingHelper;

    // Opens the theory screen with cliché phrases for the final essay.
    public void is_clishe(View view) {
        // An explicit Intent to Theory_1 needs that activity declared in the manifest, or
        // startActivity throws ActivityNotFoundException.
        Intent clishe = new Intent(this, Theory_1.class);
                        // The whole page travels as an Intent extra under the key "content", so
                        // the receiving screen must read exactly that key or it gets null. Extras
                        // pass through Android's Binder buffer, which is about 1 MB and shared by
                        // the process. This text is roughly 160 paragraphs of up to about 200
                        // characters, so a few tens of kilobytes. Parcels store strings as UTF-16,
                        // two bytes per character. Growing the text a lot risks a
                        // TransactionTooLargeException when the activity starts.
                        clishe.putExtra(
                                "content",
(   "<p class=\"p1\">&nbsp;</p>\n" +
"<p class=\"p2\"><strong>Клише для Итогового сочинения.</strong></p>\n" +
"<p class=\"p1\">&nbsp;</p>\n" +
"<p class=\"p1\">&nbsp;</p>\n" +
"<p class=\"p3\"><strong>Вступление:</strong></p>\n" +
"<p class=\"p1\">&nbsp;</p>\n" +
"<p class=\"p3\">Всем известно, что&hellip;</p>\n" +
"<p class=\"p3\">Ни для кого не секрет&hellip;</p>\n" +
"<p class=\"p3\">Наверное, эта тема близка каждому&hellip;</p>\n" +
"<p class=\"p3\">Конечно, каждый человек по-своему ответит на этот вопрос. На мой взгляд&hellip;</p>\n" +
"<p class=\"p3\">На этот вопрос можно дать разные ответы. Попытаюсь дать своё определение данным понятиям.</p>\n" +
"<p class=\"p3\">Каждый хотя бы раз в жизни думал о&hellip;</p>\n" +
"<p class=\"p3\">Размышляя над этим вопросом, нельзя не прийти к мысли&hellip;</p>\n" +
"<p class=\"p3\">Как часто мы слышим&hellip;</p>\n" +
"<p class=\"p3\">Каждый из нас сталкивался с&hellip;</p>\n" +
"<p class=\"p3\">Эти вопросы очень важны, потому что заставляют нас задуматься о сущности&hellip; Кто-то считает, что&hellip; Кто-то&hellip;</p>\n" +
"<p class=\"p3\">Во все времена стоял вопрос&hellip;</p>\n" +
"<p class=\"p3\">Говоря о&hellip;, нельзя не упомянуть&hellip;</p>\n" +
"<p class=\"p3\">Долгое время люди не перестают рассуждать над&hellip; И до наших дней дошел спор о&hellip;</p>\n" +
"<p class=\"p3\">(Ключевое слово темы) играет огромную роль в жизни людей.</p>\n" +
"<p class=\"p3\">Зададимся вопросом: почему&hellip;.?</p>\n" +
"<p class=\"p3\">В чем же причина &hellip;?</p>\n" +
"<p class=\"p3\">Невольно задаешься вопросом: зачем &hellip;?</p>\n" +
"<p class=\"p3\">Как мы должны относиться к &hellip;?</p>\n" +
"<p class=\"p3\">Как нужно относиться к &hellip;?</p>\n" +
"<p class=\"p3\">Задумаемся: должны ли мы&hellip;?</p>\n" +
"<p class=\"p3\">Почему же нужно &hellip;?</p>\n" +
"<p class=\"p3\">Почему же необходимо &hellip;?</p>\n" +
"<p class=\"p3\">Что же самое главное &hellip;?</p>\n" +
"<p class=\"p1\">&nbsp;</p>\n" +
"<p class=\"p1\">&nbsp;</p>\n" +
"<p class=\"p3\"><strong>Клише для перехода к основной части сочинения:</strong></p>\n" +
"<p class=\"p1\">&nbsp;</p>\n" +
"<p class=\"p3\">В правильности такой точки зрения меня убеждает художественная литература.</p>\n" +
"<p class=\"p3\">Чтобы доказать свою позицию, обращусь к примерам из художественной литературы.</p>\n" +
"<p class=\"p3\">Давайте вспомним произведения художественной литературы, в которых раскрывается тема&hellip;</p>\n" +
"<p class=\"p3\">Вспомним&hellip;</p>\n" +
"<p class=\"p3\">Это подтверждается &hellip;</p>\n" +
"<p class=\"p3\">В доказательство можно привести ещё и такой аргумент&hellip;</p>\n" +
"<p class=\"p3\">Более того, &hellip;</p>\n" +
"<p class=\"p3\">Во-первых, во-вторых, в-третьих &hellip;</p>\n" +
"<p class=\"p3\">В доказательство данной точки зрения можно привести ряд аргументов из художественной литературы</p>\n" +
"<p class=\"p3\">Мысль о необходимости &hellip; выражена и в романе&hellip; (автор, название).</p>\n" +
"<p class=\"p3\">Правильность своей точки зрения могу доказать, обратившись к &hellip;</p>\n" +
"<p class=\"p3\">Обратимся к произведениям художественной литературы.</p>\n" +
"<p class=\"p3\">За примерами давайте обратимся к произведениям художественной литературы.</p>\n" +
"<p class=\"p3\">В доказательство моей точки зрения</p>\n" +
"<p class=\"p3\">Замечательным примером, иллюстрирующим&hellip;</p>\n" +
"<p class=\"p3\">Размышляя о &hellip;, я не могу не обратиться к произведению ФИО, в котором&hellip;</p>\n" +
"<p class=\"p3\">Размышляя о &hellip;, я не могу не вспомнить о произведении&hellip;</p>\n" +
"<p class=\"p3\">Размышляя над этими вопросами, нельзя не прийти к ответу: &hellip; (ответ на вопрос, заданный во вступлении)</p>\n" +
"<p class=\"p3\">Нельзя не согласиться с автором в том, что&hellip; В этом нас убеждают примеры из художественной литературы. Вспомним произведение Ф.И. О. (р. п. кого?) &laquo; Название&raquo;. В этом произведении&hellip;</p>\n" +
"<p class=\"p3\">Я согласен с автором данного текста в том, что&hellip; Именно об этом неоднократно говорили в своих произведениях писатели. Вспомним произведение (автор, название). В этом произведении&hellip;</p>\n" +
"<p class=\"p3\">Я согласен с автором данного текста и убеждён, что&hellip; В художественной литературе мы можем найти примеры, подтверждающие авторскую позицию и моё собственное мнение. Обратимся за доказательствами к произведению (автор, название)&hellip; В этом произведении&hellip;</p>\n" +
"<p class=\"p1\">&nbsp;</p>\n" +
"<p class=\"p1\">&nbsp;</p>\n" +
"<p class=\"p3\"><strong>Речевые клише для тезисов:</strong></p>\n" +
"<p class=\"p1\">&nbsp;</p>\n" +
"<p class=\"p3\">Сегодня мы понимаем, что&hellip; (основная мысль сочинения или (ответ на вопрос, заданный во вступлении).</p>\n" +
"<p class=\"p3\">Конечно, каждый человек по-своему ответит на этот вопрос. На мой взгляд, &hellip; (основная мысль сочинения или ответ на вопрос, заданный во вступлении).</p>\n" +
"<p class=\"p3\">Думается, на этот вопрос могут быть даны разные ответы, но я считаю, что&hellip; (основная мысль сочинения или ответ на вопрос, заданный во вступлении).</p>\n" +
"<p class=\"p3\">Размышляя над этими вопросами, нельзя не прийти к ответу: &hellip; (ответ на вопрос, заданный во вступлении).</p>\n" +
"<p class=\"p1\">&nbsp;</p>\n" +
"<p class=\"p1\">&nbsp;</p>\n" +
"<p class=\"p1\">&nbsp;</p>\n" +
"<p class=\"p3\"><strong>Клише для аргументов:</strong></p>\n" +
"<p class=\"p1\">&nbsp;</p>\n" +
"<p class=\"p3\"><strong> - Клише для обращения к произведению</strong></p>\n" +
"<p class=\"p1\">&nbsp;</p>\n" +
"<p class=\"p3\">Так, в лирическом стихотворении (название) поэт (имя) обращается к теме&hellip;</p>\n" +
"<p class=\"p3\">Тема (&hellip;.) затрагивается в романе&hellip; (автор, название).</p>\n" +
"<p class=\"p3\">Тема (&hellip;) раскрывается в произведении&hellip; (автор, название).</p>\n" +
"<p class=\"p3\">Проблема (любви, дружбы, нравственности и т.п.) волновала многих писателей. Обращается к ней и &hellip;(имя писателя) в&hellip;(название произведения).</p>\n" +
"<p class=\"p3\">Идея (единства природы человека и т.п.) выражена в стихотворении&hellip;(автор, название).</p>\n" +
"<p class=\"p3\">Вспомним героя (повести, рассказа, пьесы)&hellip; (автор, название).</p>\n" +
"<p class=\"p3\">Обратимся к роману&hellip; (автор, название).</p>\n" +
"<p class=\"p3\">Лирический герой стихотворения &hellip; (автор, название) тоже размышляет об этом.</p>\n" +
"<p class=\"p1\">&nbsp;</p>\n" +
"<p class=\"p1\">&nbsp;</p>\n" +
"<p class=\"p3\"><strong> - Интерпретация произведения или его фрагмента</strong></p>\n" +
"<p class=\"p1\">&nbsp;</p>\n" +
"<p class=\"p3\">Автор повествует о&hellip;</p>\n" +
"<p class=\"p3\">Автор описывает&hellip;</p>\n" +
"<p class=\"p3\">Поэт показывает, что&hellip;</p>\n" +
"<p class=\"p3\">Писатель размышляет о&hellip;</p>\n" +
"<p class=\"p3\">Писатель обращает наше внимание&hellip;</p>\n" +
"<p class=\"p3\">Писатель заостряет наше внимание на &hellip;</p>\n" +
"<p class=\"p3\">Писатель акцентирует внимание читателя на том, что&hellip;</p>\n" +
"<p class=\"p3\">Он акцентирует внимание читателя на &hellip;</p>\n" +
"<p class=\"p3\">Он осуждает&hellip;</p>\n" +
"<p class=\"p3\">Этот поступок героя говорит о&hellip;</p>\n" +
"<p class=\"p3\">Мы видим, что герой поступил так потому&hellip;</p>\n" +
"<p class=\"p3\">Автор показывает, к каким последствиям привело&hellip;</p>\n" +
"<p class=\"p3\">Этому герою/поступку автор противопоставляет&hellip;</p>\n" +
"<p class=\"p3\">Писатель осуждает&hellip;</p>\n" +
"<p class=\"p3\">Он ставит нам в пример&hellip;</p>\n" +
"<p class=\"p3\">Автор подчеркивает&hellip;</p>\n" +
"<p class=\"p3\">Автор утверждает&hellip;</p>\n" +
"<p class=\"p3\">Автор повествует о&hellip;</p>\n" +
"<p class=\"p3\">Клише для перехода ко второму аргументу</p>\n" +
"<p class=\"p3\">В доказательство справедливости своей точки зрения приведу следующий жизненный пример.</p>\n" +
"<p class=\"p3\">В жизни тоже можно найти пример, подтверждающий мою точку зрения.</p>\n" +
"<p class=\"p3\">Хочу рассказать об одном случае из моей жизни, который, как мне кажется, является аргументом. В пользу того, что&hellip;</p>\n" +
"<p class=\"p3\">У каждого из нас, наверное, есть немало примеров из собственного опыта. Которые доказывают важность ( необходимость)&hellip;.</p>\n" +
"<p class=\"p3\">Приведу ещё один литературный аргумент, который показывает&hellip;</p>\n" +
"<p class=\"p3\">Слова-связки</p>\n" +
"<p class=\"p3\">Однажды&hellip;</p>\n" +
"<p class=\"p3\">Сначала&hellip;</p>\n" +
"<p class=\"p3\">Потом&hellip;</p>\n" +
"<p class=\"p3\">Далее&hellip;</p>\n" +
"<p class=\"p3\">Затем&hellip;</p>\n" +
"<p class=\"p3\">После этого&hellip;</p>\n" +
"<p class=\"p3\">В итоге&hellip;</p>\n" +
"<p class=\"p1\">&nbsp;</p>\n" +
"<p class=\"p1\">&nbsp;</p>\n" +
"<p class=\"p3\"><strong>Клише для выводов и заключения:</strong></p>\n" +
"<p class=\"p1\">&nbsp;</p>\n" +
"<p class=\"p3\"><strong> - Клише для промежуточных выводов</strong></p>\n" +
"<p class=\"p1\">&nbsp;</p>\n" +
"<p class=\"p3\">Писатель (автор) считает ( убеждает), что&hellip;</p>\n" +
"<p class=\"p3\">Таким образом, автор хочет донести до нас мысль о &hellip;</p>\n" +
"<p class=\"p3\">Мы можем прийти к выводу &hellip;</p>\n" +
"<p class=\"p3\">Автор открыто заявляет о своей позиции по отношению к&hellip;</p>\n" +
"<p class=\"p3\">Автор недвусмысленно подчёркивает своё негативное отношение (положительное) отношение к &hellip;</p>\n" +
"<p class=\"p3\">Автор пытается понять, почему&hellip;</p>\n" +
"<p class=\"p3\">Автор стремился показать&hellip;</p>\n" +
"<p class=\"p3\">Автор хочет, чтобы читатель понял&hellip;</p>\n" +
"<p class=\"p3\">Автор текста считает проблему важной&hellip;</p>\n" +
"<p class=\"p3\">Автор восхищённо ( иронически, возмущённо&hellip;) относится&hellip;</p>\n" +
"<p class=\"p3\">Автор текста не выражает прямо свою точку зрения относительно поднятой проблемы, подводит читателя к мысли о том, что&hellip;</p>\n" +
"<p class=\"p3\">После прочтения этого произведения становится понятно&hellip;</p>\n" +
"<p class=\"p3\">После знакомства с героями произведения понимаешь&hellip;</p>\n" +
"<p class=\"p3\">Прочитав произведение, осознаешь&hellip;</p>\n" +
"<p class=\"p1\">&nbsp;</p>\n" +
"<p class=\"p1\">&nbsp;</p>\n" +
"<p class=\"p3\"><strong> - Клише для заключения</strong></p>\n" +
"<p class=\"p1\">&nbsp;</p>\n" +
"<p class=\"p3\">Подводя итоги сказанному, можно сделать вывод&hellip;</p>\n" +
"<p class=\"p3\">Невольно напрашивается вывод&hellip;</p>\n" +
"<p class=\"p3\">Таким образом, мы приходим к выводу: &hellip;</p>\n" +
"<p class=\"p3\">Таким образом, на основании вышеизложенного можно сделать вывод&hellip;</p>\n" +
"<p class=\"p3\">Итак, можно сделать вывод, что&hellip;</p>\n" +
"<p class=\"p3\">В заключение хочется призвать людей к&hellip; Так давайте не забывать о &hellip;! Будем помнить о&hellip;!</p>\n" +
"<p class=\"p3\">Так давайте не забывать о &hellip;! Будем помнить о&hellip;!</p>\n" +
"<p class=\"p3\">В заключение хочется выразить надежду на то, что&hellip;</p>\n" +
"<p class=\"p3\">В заключение хотелось бы отметить&hellip;</p>\n" +
"<p class=\"p3\">В заключение хочется сказать, что&hellip;</p>\n" +
"<p class=\"p3\">В заключение хотелось бы отметить, что&hellip;</p>\n" +
"<p class=\"p3\">В заключение мне хотелось бы подчеркнуть, что&hellip;</p>\n" +
"<p class=\"p3\">Хочется верить, что читатели задумаются над проблемой, затронутой в тексте и &hellip;</p>\n" +
"<p class=\"p3\">Хочется верить, что&hellip;</p>\n" +
"<p class=\"p3\">Подводя итоги сказанному, хочется выразить надежду на то, что &hellip;</p>\n" +
"<p class=\"p3\">Подводя итог, хочется сказать&hellip;</p>\n" +
"<p class=\"p3\">Обобщая сказанное, хочу сказать, что&hellip;</p>\n" +
"<p class=\"p3\">Все приведенные мной аргументы, основанные на читательском опыте, убеждают нас в том, что&hellip;</p>\n" +
"<p class=\"p3\">Заканчивая рассуждение на тему &laquo;&hellip;&raquo;, нельзя не сказать, что люди должны&hellip;</p>\n" +
"<p class=\"p3\">(Цитата)&laquo;&hellip;,&raquo; &mdash; писал &hellip;. В этих словах выражена мысль о &hellip;. Автор текста тоже считает, что .&hellip;</p>\n" +
"<p class=\"p3\">К какому же выводу я пришёл, размышляя над темой &laquo;&hellip;&raquo;?</p>\n" +
"<p class=\"p3\">К какому же выводу я пришёл, размышляя на тему &laquo;&hellip;&raquo;? Мне представляется, что&hellip;</p>\n" +
"<p class=\"p3\">Думаю, надо &hellip;</p>\n" +
"<p class=\"p3\">Можно бесконечно размышлять на эту тему, но главное&hellip;</p>"));
        // This starts from an Activity context, so no FLAG_ACTIVITY_NEW_TASK is needed. The new
        // screen goes on the same back stack, and Back returns here.
        startActivity(clishe);

    }

    }
