package drarerex.jazyk.ege;

import android.content.Intent;
import android.view.View;
import app.exam.ThemedActivity;

/**
 * Screen whose two handlers each open another activity; neither handler reads its View argument.
 */
public class Itogovoe extends ThemedActivity {

	/**
	 * The public void (View) shape is what a layout's android:onClick attribute can bind to, so
	 * any such binding breaks if the name or parameter list changes.
	 */
	public void is_crit(View v){	
		// A new Intent is built on every tap, so each tap opens a fresh Theory_1 screen.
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
		startActivity(i);
	}
	
	public void is_marks(View v){	
		// Is_marks gets no extras, unlike Theory_1, which depends on the "content" string.
		startActivity(new Intent(this, Is_marks.class));
	}
}
