/*
 * Presents the final-essay section as a portrait screen whose click handlers either build long
 * HTML strings and hand them to Theory_1 under the extra key "content", or simply launch Is_marks
 * and Is_temi. onCreate inflates the layout, locks the orientation, opens the "adbcountcheckPay"
 * preferences and sets up a PurchasesManager, whose connection callback is an ActionRunner and
 * whose failure callback shows a toast. The billingHelper field is shared with reconnectIfNeeded,
 * which asks the manager about full ownership and then about a subscription. The content handlers
 * touch neither preferences nor billingHelper, so they work the same whether or not the store is
 * available.
 */
package drarerex.jazyk.ege;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import np.NPFog;

import app.exam.ActionRunner;
import app.exam.PurchasesManager;
import app.exam.ThemedActivity;

/**
 * This is the screen for the final-essay section: its buttons hand fixed HTML pages to Theory_1
 * or open the topics and example essays.
 */
public class Itogovoe extends ThemedActivity {
    /**
     * Equal to Context.MODE_PRIVATE (0), the mode that keeps a preferences file readable only by
     * this app; onCreate passes MODE_PRIVATE directly rather than this constant.
     */
    public static final int DEFAULT_MODE = MODE_PRIVATE;
    /**
     * Holds the string stored under the key "adbcountcheckPay" once onCreate has run; "false" is
     * the value before onCreate and also when the key is absent, because the current value is
     * passed to getString as the fallback. Being a String, it has to be compared with equals
     * rather than ==.
     */
    public String flag = "false";
    /**
     * Set in onCreate to the "adbcountcheckPay" file.
     */
    public SharedPreferences preferences;
    /**
     * Replaced during onCreate: after it returns, this field refers to the second manager created
     * there, which is also the one reconnectIfNeeded queries. It is null until onCreate runs.
     */
    public PurchasesManager billingHelper;

    // Opens the theory screen with cliché phrases for the final essay.
    public void is_clishe(View view) {
        // An explicit Intent targets Theory_1 inside this app; the clichés page differs from the
        // other Theory_1 pages only in the string put under "content".
        Intent clishe = new Intent(this, Theory_1.class);
                        // The argument is a constant expression under Java rules, since it is made
                        // only of literals joined with +, so the text is built once rather than on
                        // every click, unlike in is_plan. Sections use strong headings in p3
                        // paragraphs separated by blank p1 paragraphs, and entities such as
                        // &hellip;, &laquo; and &raquo; show as an ellipsis and guillemets only
                        // when the text is rendered as HTML.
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
        // The extra must be attached before this call, because the Intent is handed to the system
        // here and later changes to it would not reach Theory_1.
        startActivity(clishe);

    }

	/**
	 * The public void (View) signature matches what an android:onClick attribute requires; the
	 * View argument is ignored, so any button wired to this method opens the same criteria page.
	 */
	public void is_crit(View v){	
		// Same explicit target as is_clishe; only the content differs, covering the two pass/fail
		// requirements and the five criteria.
		Intent i = new Intent(this, Theory_1.class);
		// The page is passed as an HTML string under the key "content", so Theory_1 must read that
		// same key. Empty p1 paragraphs holding &nbsp; are blank spacer lines, and the entities
		// only display properly if the receiver renders HTML. The whole string travels in the
		// Intent extras, which are limited by the Binder transaction size, so a much longer text
		// could make startActivity fail.
		i.putExtra("content", "<p class=\"p1\">&nbsp;</p>\n"
				+ "<p class=\"p2\"><strong>Критерии итогового сочинения.</strong></p>\n"
				+ "<p class=\"p1\">&nbsp;</p>\n"
				+ "<p class=\"p3\">Существует <strong>пять основных критериев</strong>, по которым будет оцениваться работа, и <strong>два требования</strong>, без удовлетворения которых сочинение <strong>автоматически получает незачёт</strong>.</p>\n"
				+ "<p class=\"p1\">&nbsp;</p>\n"
				+ "<p class=\"p1\">&nbsp;</p>\n"
				+ "<p class=\"p3\"><strong>Требование №1</strong></p>\n"
				+ "<p class=\"p3\">&laquo;Объём итогового сочинения&raquo;</p>\n"
				+ "<p class=\"p1\">&nbsp;</p>\n"
				+ "<p class=\"p3\">Минимальное количество &ndash; 250 слов. Рекомендуемое &ndash; 350. Максимального количества слов нет. Считаются все слова, в том числе служебные, написанные без пробела. То есть, &laquo;из-за&raquo; это одно слово, &laquo;с помощью&raquo; - два. Помимо этого, инициалы с фамилией считаются одним словом. &laquo;А.С. Пушкин&raquo; - одно слово. &laquo;Александр Сергеевич Пушкин&raquo; - три. Символы, в частности числа, не учитываются. &laquo;100 рублей&raquo; - одно слово, &laquo;сто рублей&raquo; - два.</p>\n"
				+ "<p class=\"p3\">Если в сочинении меньше минимального количества слов, дальнейшей проверке оно не подлежит.</p>\n"
				+ "<p class=\"p1\">&nbsp;</p>\n"
				+ "<p class=\"p1\">&nbsp;</p>\n"
				+ "<p class=\"p3\"><strong>Требование №2</strong></p>\n"
				+ "<p class=\"p3\">&laquo;Самостоятельность написания итогового сочинения&raquo;</p>\n"
				+ "<p class=\"p1\">&nbsp;</p>\n"
				+ "<p class=\"p3\">Не допускается копирование целого сочинения или его фрагментов из других источников из какого-либо источника, а также воспроизведение по памяти чужой работы. Однако можно прямо или косвенно цитировать с ссылкой на источник. Важно помнить, что цитата не должна занимать места в работе больше, чем само сочинение.</p>\n"
				+ "<p class=\"p3\">Если сочинение признается несамостоятельным, дальнейшей проверке оно не подлежит.</p>\n"
				+ "<p class=\"p1\">&nbsp;</p>\n"
				+ "<p class=\"p3\">Соответствующее требованиям сочинение проверяется по пяти критериям. Для получения зачёта за сочинение необходимо получить зачёт по первым двум и любому из оставшихся.</p>\n"
				+ "<p class=\"p1\">&nbsp;</p>\n"
				+ "<p class=\"p1\">&nbsp;</p>\n"
				+ "<p class=\"p3\"><strong>Критерий №1</strong></p>\n"
				+ "<p class=\"p3\">&laquo;Соответствие теме&raquo;</p>\n"
				+ "<p class=\"p1\">&nbsp;</p>\n"
				+ "<p class=\"p3\">Сочинение должно содержать рассуждение на выбранную тему, ответ на поставленный вопрос.</p>\n"
				+ "<p class=\"p1\">&nbsp;</p>\n"
				+ "<p class=\"p1\">&nbsp;</p>\n"
				+ "<p class=\"p3\"><strong>Критерий №2</strong></p>\n"
				+ "<p class=\"p3\">&laquo;Аргументация. Привлечение литературного материала&raquo;</p>\n"
				+ "<p class=\"p1\">&nbsp;</p>\n"
				+ "<p class=\"p3\">Раскрытие темы сочинения происходит на основе литературного произведения. В качестве аргументов можно использовать художественные произведения, дневники, мемуары, публицистику, произведения устного народного творчества (за исключением малых жанров), другие источники отечественной или мировой литературы. По данным ФИПИ, достаточно опоры на свой текст. Пример из личного опыта не засчитают, необходимо опираться именно на литературу, однако это может быть ещё одним аргументом, который поможет раскрыть тему лучше. Не должно быть более 1 фактической ошибки, поэтому писать стоит по тем произведениям, которые вы хорошо знаете.</p>\n"
				+ "<p class=\"p1\">&nbsp;</p>\n"
				+ "<p class=\"p1\">&nbsp;</p>\n"
				+ "<p class=\"p3\"><strong>Критерий №3</strong></p>\n"
				+ "<p class=\"p3\">&laquo;Композиция и логика рассуждения&raquo;</p>\n"
				+ "<p class=\"p1\">&nbsp;</p>\n"
				+ "<p class=\"p3\">Итоговое сочинение это сочинение-рассуждение, поэтому должно строиться по плану такого сочинения: вступление, тезис, доказательство, вывод. Зачёт ставится, если отсутствуют грубые логические нарушения, которые затрудняют понимание смысла написанного, либо же отсутствует тезисно-доказательная часть. Работа в целом должна выглядеть композиционно цельной, не должно быть нарушений последовательности и необоснованных повторов мысли.</p>\n"
				+ "<p class=\"p1\">&nbsp;</p>\n"
				+ "<p class=\"p1\">&nbsp;</p>\n"
				+ "<p class=\"p3\"><strong>Критерий №4</strong></p>\n"
				+ "<p class=\"p3\">&laquo;Качество письменной речи&raquo;</p>\n"
				+ "<p class=\"p1\">&nbsp;</p>\n"
				+ "<p class=\"p3\">Сочинение должно содержать разнообразные грамматические конструкции и различные лексические выражения. Можно употреблять термины, если в этом есть необходимость. Незачёт ставится, если низкое качество речи (в том числе речевые ошибки) существенно затрудняет понимание смысла сочинения.</p>\n"
				+ "<p class=\"p1\">&nbsp;</p>\n"
				+ "<p class=\"p1\">&nbsp;</p>\n"
				+ "<p class=\"p3\"><strong>Критерий №5</strong></p>\n"
				+ "<p class=\"p3\">&laquo;Грамотность&raquo;</p>\n"
				+ "<p class=\"p1\">&nbsp;</p>\n"
				+ "<p class=\"p3\">На 100 слов не должно быть в сумме более пяти ошибок (грамматических, пунктуационных, орфографических).</p>");
		// No result is expected back, so a plain startActivity is used; pressing back returns to
		// this screen because it is not finished here.
		startActivity(i);
	}
	
	/**
	 * Unlike the Theory_1 handlers, it attaches no extras, so the Intent to Is_marks carries
	 * nothing from this screen.
	 */
	public void is_marks(View v){	
		startActivity(new Intent(this, Is_marks.class));
	}

    /**
     * Declared final, so a subclass cannot replace the setup order below.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        // Must come first: the framework throws SuperNotCalledException if an Activity's onCreate
        // does not call through to super.
        super.onCreate(bundle);
        // The layout id passed to setContentView comes from NPFog.d applied to the integer
        // constant rather than from an R.layout reference.
        setContentView(NPFog.d(2131429228));
        // Locks this screen to portrait; on a device held in landscape the system may recreate the
        // activity to apply it, which runs onCreate again with all of the setup below.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Opens the private file named "adbcountcheckPay"; the flag read at the end of onCreate
        // uses a key with this same name inside it.
        preferences = getSharedPreferences("adbcountcheckPay", MODE_PRIVATE);
        // First manager: its callbacks are set only when the store is available, with onFailed
        // ignoring the message and onConnected calling reconnectIfNeeded.
        billingHelper = new PurchasesManager(this);
        // isStoreAvailable gates init, so on a device without the store neither init nor the
        // callback assignments happen for this instance.
        if (billingHelper.isStoreAvailable()) {
            billingHelper.init();
            billingHelper.onFailed = message -> {};
            // The method reference binds to this activity, and reconnectIfNeeded reads the
            // billingHelper field at call time, so it queries whichever manager the field holds
            // when the callback fires, not necessarily this one.
            billingHelper.onConnected = this::reconnectIfNeeded;
        }

        // The field is reassigned to a fresh manager; the instance created above is no longer
        // reachable through billingHelper, though the callbacks already assigned to it stay
        // attached to that instance.
        billingHelper = new PurchasesManager(this);
        if (billingHelper.isStoreAvailable()) {
            billingHelper.init();
            // A failed connection shows a long toast whose Russian message says sign-in did not
            // succeed; the failure message passed in is not shown.
            billingHelper.onFailed = message -> Toast.makeText(this, "Вход не выполнен.", Toast.LENGTH_LONG).show();
            // onConnected runs an ActionRunner built with this activity and the value 4; what that
            // value selects is defined inside ActionRunner.
            billingHelper.onConnected = new ActionRunner(this, 4);
        } else {
            // Without the store only a toast is shown, saying purchases are unavailable on this
            // device; billingHelper is still non-null, but init was not called on it.
            Toast.makeText(this, "Покупки недоступны на вашем устройстве", Toast.LENGTH_LONG).show();
        }
        // Read last, after both managers are set up; the current flag value, "false" unless
        // already changed, is the default when the key is missing. SharedPreferences.getString
        // throws ClassCastException if the value stored under this key is not a String.
        flag = preferences.getString("adbcountcheckPay", flag);
    }

    /**
     * Builds the planning page piece by piece; each += makes a new String, which only matters for
     * cost because the page is rebuilt on every click.
     */
    public void is_plan(View view){
        // Itogovoe.this and this are the same object here, since no inner class encloses the call.
        Intent intent_1 = new Intent(Itogovoe.this,Theory_1.class);
        // Starts empty, and every append lands in order: title, the note on choosing one of five
        // topics, then numbered steps 1 to 5.
        String s="";
        // Paragraphs of class p1 holding only &nbsp; act as blank spacer lines between sections.
        s+="<p class=\"p1\">&nbsp;</p>\n";
        s+="<p class=\"p2\"><strong>Рекомендуемый план работы над сочинением</strong></p>\n";

        s+="<p class=\"p1\">&nbsp;</p>\n";
        // One paragraph split across two literals joined by +; the leading space in the second
        // literal keeps the words apart when they are joined.
        s+="<p class=\"p3\">На экзамене будут представлены 5 тем для итогового сочинения. Они могут быть сформулированы в виде цитаты (тогда необходимо раскрыть понимание мысли автора),"
                +" прямого вопроса или дискуссионного вопроса. Необходимо прочитать и выбрать одну из них. Выбор стоит основывать на возможности приведения аргументов из литературы и понимании того, о чём вообще писать.</p>\n";
        s+="<p class=\"p1\">&nbsp;</p>\n";
        s+="<p class=\"p1\">&nbsp;</p>\n";
        s+="<p class=\"p3\"><strong>Примерный алгоритм работы над сочинением:</strong></p>\n";
        s+="<p class=\"p1\">&nbsp;</p>\n";
        // Each step is a strong p3 heading followed by plain p3 text, and steps 2 to 5 are each
        // preceded by two spacer paragraphs.
        s+="<p class=\"p3\"><strong>1. Составление плана для сочинения-рассуждения. </strong></p>\n";
        s+="<p class=\"p3\">Обычно он состоит из вступления, он же может быть сразу тезисом, основной части, где раскрываются аргументы, и вывода. Уже на этом этапе необходимо выбрать пример/примеры из литературного произведения, на основе которого будет написано сочинение.</p>\n";
        s+="<p class=\"p1\">&nbsp;</p>\n";
        s+="<p class=\"p3\">Например, выбранная тема может звучать так: &laquo;Чем опасно для человека отчаяние?&raquo;. Тогда для рассуждения над вопросом подойдёт произведение Ф.М, Достоевского &laquo;Преступление и наказание&raquo;, а именно жизнь Раскольникова. Осознание того, что он находится в сложных жизненных обстоятельствах, не имеет достаточно средства на существование, приводит героя к отчаянию.</p>\n";
        s+="<p class=\"p1\">&nbsp;</p>\n";
        s+="<p class=\"p1\">&nbsp;</p>\n";
        s+="<p class=\"p3\"><strong>2. Анализ примеров. </strong></p>\n";
        s+="<p class=\"p3\">Необходимо объяснить поступки героев, их мысли, и показать связь с темой сочинения.</p>\n";
        s+="<p class=\"p3\">Например, в выбранной теме можно порассуждать о том, что именно отчаяние привело Раскольникова к созданию теории о сверхчеловеке, а после и к убийству.</p>\n";
        s+="<p class=\"p1\">&nbsp;</p>\n";
        s+="<p class=\"p1\">&nbsp;</p>\n";
        s+="<p class=\"p3\"><strong>3. Работа над вступлением. </strong></p>\n";
        s+="<p class=\"p3\">Не стоит забывать, что оно должно содержать тезис. Объём вступления не должен быть дольше 15% от общей работы. Начать можно по-разному.</p>\n";
        s+="<p class=\"p1\">&nbsp;</p>\n";
        // The example lead-ins that follow alternate between a p3 describing the technique and a
        // p3 showing it applied to the sample topic about despair.
        s+="<p class=\"p3\">Например:</p>\n";
        s+="<p class=\"p3\">- Привести определение термину, над которым предлагает порассуждать тема:</p>\n";
        s+="<p class=\"p3\">Отчаяние &ndash; это состояние крайней безнадёжности.</p>\n";
        s+="<p class=\"p3\">- Привести цитату по теме:</p>\n";
        s+="<p class=\"p3\">&laquo;Отчаяние &ndash; мать безумия&raquo;, как говорил Б. Джонсон. И это действительно правда: &hellip;</p>\n";
        s+="<p class=\"p3\">- Задать вопрос, на который дать ответ в сочинении:</p>\n";
        s+="<p class=\"p3\">Чем опасно для человека отчаяние?</p>\n";
        s+="<p class=\"p3\">- Объяснить, почему вы выбрали именно эту тему, почему она интересна для вас:</p>\n";
        s+="<p class=\"p3\">Я решил выбрать эту тему для рассуждения, потому что проблема, которую она затрагивает, близка для меня&hellip;</p>\n";

        s+="<p class=\"p1\">&nbsp;</p>\n";
        s+="<p class=\"p1\">&nbsp;</p>\n";
        s+="<p class=\"p3\"><strong>4. Написание основной части полностью. </strong></p>\n";
        s+="<p class=\"p3\">Необходимо раскрыть идею сочинения, подкрепить свою точку зрения аргументами. Каждый пример необходимо прокомментировать, объяснить, дать оценку.</p>\n";
        s+="<p class=\"p1\">&nbsp;</p>\n";
        s+="<p class=\"p1\">&nbsp;</p>\n";
        s+="<p class=\"p3\"><strong>5. Написание заключения. </strong></p>\n";
        // Unlike the others, the last paragraph has no trailing newline; between HTML tags that
        // newline is only whitespace, so the rendered page looks the same.
        s+="<p class=\"p3\">Заключение &ndash; это вывод всего сказанного, итог. Заключение лучше написать предварительно перечитав основную часть еще раз.</p>";
        // Uses the same "content" key as the other Theory_1 handlers, so the three pages differ
        // only in the string passed here.
        intent_1.putExtra("content",s);
        startActivity(intent_1);

    }

    /**
     * Opens the topics screen with no extras; Itogovoe.this refers to this activity.
     */
    public void is_temi(View view){
        Intent intent_1 = new Intent(Itogovoe.this,Is_temi.class);
        startActivity(intent_1);
    }

    /**
     * Set as the first manager's onConnected callback, but it reads the field, which by the end of
     * onCreate holds the second manager. If it runs before onCreate assigns billingHelper, the
     * field is null and it throws NullPointerException.
     */
    public final void reconnectIfNeeded() {
        // Short-circuits: when ownsFull reports true no subscription check is made. Anything
        // hasSubscription returns is discarded here, so any effect of that call stays inside
        // PurchasesManager.
        if (!billingHelper.ownsFull()) billingHelper.hasSubscription();
    }
}
